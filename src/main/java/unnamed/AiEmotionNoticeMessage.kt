/*
 * Wraps an SDK message with its AI emotion notice payload, hands that payload back, and offers an
 * empty summary.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class AiEmotionNoticeMessage constructor(sdkMessage: V2TIMMessage, customData: FbIMCustomData.AiEmotionNotice) :
    CustomDataIMMessage<FbIMCustomData.AiEmotionNotice>(sdkMessage, 1208, customData) {

    fun getAiEmotionNotice(): FbIMCustomData.AiEmotionNotice {
        return customData
    }

    /**
     * The summary is always an empty string for this message kind.
     */
    override val summary: String get() {
        return ""
    }
}
