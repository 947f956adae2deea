package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 通用样式二 (custom data type 22). The title is the summary; a null title gives an empty one.
 */
class Style2Message(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.Style2Info
) : CustomDataIMMessage<FbIMCustomData.Style2Info>(sdkMessage, 1022, customData) {

    override val summary: String
        get() = customData.title ?: ""
}
