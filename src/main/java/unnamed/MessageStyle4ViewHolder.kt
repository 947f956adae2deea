/*
 * Binds a Style4CustomMessage into its item layout. The formatted timestamp shows only when the
 * item status asks for it, and title2 is the message body.
 */
package unnamed

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.im.databinding.ImMessageItemStyle4Binding

class MessageStyle4ViewHolder(
    parent: ViewGroup
) : ImMessageViewHolder<Style4CustomMessage, ImMessageItemStyle4Binding>(
    parent,
    ImMessageItemStyle4Binding::class.java
) {
    override fun bindMessageContent(
        message: Style4CustomMessage,
        itemStatus: MessageItemStatus,
        actionListener: MessageActionListener
    ) {
        binding.time.setVisibility(if (itemStatus.isShowTime) View.VISIBLE else View.GONE)
        binding.time.setText(TimeFormatUtils.format(message.timestamp))
        // Lets clickable spans in the message text respond to taps.
        binding.message.setMovementMethod(LinkMovementMethod.getInstance())
        binding.message.setText(message.title2)
    }
}
