/*
 * Wraps an IM SDK message that carries lecture card custom data, passing 1205 to
 * CustomDataIMMessage. The card title gives the summary.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Card消息
 */
class LectureCardMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.LectureCard
) : CustomDataIMMessage<FbIMCustomData.LectureCard>(
    sdkMessage, 1205, customData
) {
    val lectureCard: FbIMCustomData.LectureCard
        get() = customData

    /**
     * A null title gives an empty summary.
     */
    override val summary: String get() {
        return lectureCard.title.orEmpty()
    }
}
