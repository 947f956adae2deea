/*
 * Bundles a message item's display state: its check and read status, whether a time is shown, and
 * optional highlight text.
 */
package unnamed

import com.vallenix.android.im.chat.message.status.MessageReadStatus
import com.vallenix.android.module.im.common.utils.CheckStat

data class MessageItemStatus(
    val checkStat: CheckStat,
    val readStatus: MessageReadStatus,
    val isShowTime: Boolean,
    val highlightText: String?
)
