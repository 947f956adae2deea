/*
 * Wraps an SDK message carrying an AI chat emotion notice, passes the fixed code 1210 to the
 * parent constructor, and exposes the notice with an empty summary.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class AiChatEmotionMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.AiChatEmotionNotice
) : CustomDataIMMessage<FbIMCustomData.AiChatEmotionNotice>(sdkMessage, 1210, customData) {

    fun getEmotionNotice(): FbIMCustomData.AiChatEmotionNotice {
        return customData
    }

    override val summary: String get() {
        return ""
    }

}
