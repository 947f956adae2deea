/*
 * A custom IM message for interrupt data. It is created with type code 1203 and its summary is the
 * fixed label 中断消息.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class InterruptMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.InterruptInfo)
    : CustomDataIMMessage<FbIMCustomData.InterruptInfo>(sdkMessage, 1203, customData) {

    override val summary: String get() {
        return "中断消息"
    }
}
