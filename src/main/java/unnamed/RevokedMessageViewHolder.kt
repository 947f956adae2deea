/*
 * Renders a recalled IM message as coloured text whose wording depends on who recalled it, plus an
 * optional 重新编辑 link. The link passes the message to the action listener.
 */
package unnamed

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.im.databinding.ImMessageItemStyle4Binding

class RevokedMessageViewHolder(parent: ViewGroup) : ImMessageViewHolder<RecalledMessage, ImMessageItemStyle4Binding>(parent, ImMessageItemStyle4Binding::class.java) {

    override fun bindMessageContent(message: RecalledMessage, itemStatus: MessageItemStatus, actionListener: MessageActionListener) {
        // Visibility follows the item status, but the time text is set in either case.
        binding.time.isVisible = itemStatus.isShowTime
        binding.time.text = TimeFormatUtils.format(message.timestamp)
        val snap = SpanUtils
            .with(binding.message)
            .append(when {
                // Branch order matters: a message recalled by the user shows the self wording even
                // inside a group.
                message.isSelf -> {
                    "你撤回了一条消息"
                }
                message.isFromGroup -> {
                    "撤回了一条消息"
                }
                else -> {
                    "对方撤回了一条消息"
                }
            })
            .setForegroundColor(Color.parseColor("#8A9095"))

        // Only recallable messages get the edit link. A click reaches onMessageRecalled unless
        // shouldInterceptMessage returns true.
        if (message.isRecallable()) {
            snap.append(" ")
            snap.append("重新编辑")
                .setClickSpan(Color.parseColor("#3C7CFC"), false) {
                      if(!actionListener.shouldInterceptMessage(message)) {
                          actionListener.onMessageRecalled(message)
                      }
                }
        }

        binding.message.text = snap.create()
    }
}
