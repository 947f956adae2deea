/*
 * Represents a recalled message, wrapping the original and reusing its SDK message.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.typed.TextMessage

class RecalledMessage(val originMessage: FbIMMessage) : FbIMMessage(
    originMessage.sdkMessage, Int.MAX_VALUE
) {
    /**
     * True only for the user's own text messages that are less than 65 minutes (3,900,000 ms) old.
     */
    fun isRecallable(): Boolean =
        isSelf
                && originMessage is TextMessage
                && System.currentTimeMillis() - timestamp < 65 * 60 * 1000L

    override val summary: String get() {
        // Recalls in a group get no prefix.
        val prefix = when {
            isSelf -> "你"
            isFromGroup -> ""
            else -> "对方"
        }
        return "${prefix}撤回了一条消息"
    }

    companion object
}
