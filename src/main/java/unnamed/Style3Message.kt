package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 通用样式三 (custom data type 23). The title is the summary; a null title gives an empty one.
 */
class Style3Message(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.Style3Info
) : CustomDataIMMessage<FbIMCustomData.Style3Info>(sdkMessage, 1023, customData) {

    override val summary: String
        get() = customData.title ?: ""
}
