/*
 * Binds a system tip message into its item layout: the time row appears only when the item status
 * asks for it, while the label and message rich text are always filled.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.im.databinding.ImMessageItemSystemTipsBinding

class SystemTipsViewHolder(viewGroup: ViewGroup) :
    ImMessageViewHolder<SystemTipMessage, ImMessageItemSystemTipsBinding>(
        viewGroup, ImMessageItemSystemTipsBinding::class.java
    ) {
    override fun bindMessageContent(
        message: SystemTipMessage, itemStatus: MessageItemStatus, actionListener: MessageActionListener
    ) {
        val time = binding.time
        time.visibility = if (itemStatus.isShowTime) View.VISIBLE else View.GONE
        // The time text is set even while hidden.
        binding.time.text = TimeFormatter.format(message.timestamp)
        binding.label.text = message.getLabelRichText2()
        binding.message.text = message.getRichText()
    }
}
