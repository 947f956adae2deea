/*
 * An IM message wrapping question-ask card data. It passes 1206 and the card to
 * CustomDataIMMessage, and its summary is a fixed text.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

internal class QuestionAskCardMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.QuestionAskCard
) : CustomDataIMMessage<FbIMCustomData.QuestionAskCard>(sdkMessage, 1206, customData) {
    override val summary: String
        get() = "提问"
}
