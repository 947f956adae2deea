/*
 * Binds a text chat message: shows or hides the time row from itemStatus.isShowTime, then fills in
 * the formatted timestamp and the message text.
 */
package unnamed

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.im.databinding.ImMessageItemStyle4Binding

class TextMessageViewHolder2(parent: ViewGroup) : ImMessageViewHolder<TextIMMessage, ImMessageItemStyle4Binding>(
    parent, ImMessageItemStyle4Binding::class.java
) {

    override fun bindMessageContent(message: TextIMMessage, itemStatus: MessageItemStatus, actionListener: MessageActionListener) {

        if (itemStatus.isShowTime) {
            binding.time.visibility = View.VISIBLE
        } else {
            binding.time.visibility = View.GONE
        }
        // The time text is set even when the row is hidden, so a recycled view never keeps the
        // time from an earlier message.
        binding.time.text = TimeFormatUtils.format(message.timestamp)

        // Makes link spans in the message respond to taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        binding.message.text = message.contentOrEmpty
    }

}
