/*
 * Renders a phone-call log entry as a chat bubble: bindContent inflates a new call-log layout,
 * sets its text from the message, styles the bubble, text and phone icon according to whether the
 * message is the user's own, and appends the result to the given container.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImMessageItemContentCallLogBinding

internal class CallLogMessageContent(parent: ViewGroup) :
    IMMessageViewHolder<PhoneCallLogMessage>(parent) {

    override fun bindContent(
        contentContainer: ViewGroup,
        message: PhoneCallLogMessage,
        status: MessageItemStatus,
        listener: MessageActionListener
    ) {
        val binding = ImMessageItemContentCallLogBinding.inflate(
            LayoutInflater.from(contentContainer.context)
        )
        binding.logContent.text = message.getPhoneCallText()
        // Own messages get the right-hand blue bubble with white text and icon; others get the
        // left-hand white bubble with dark grey text and a grey-blue icon tint.
        if (message.isSelf) {
            binding.root.setBackgroundResource(R.drawable.bg_bubble_right_blue)
            binding.logContent.setTextColor(Color.WHITE)
            binding.phoneIcon.setColorFilter(Color.WHITE)
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_bubble_left_white)
            binding.logContent.setTextColor(Color.parseColor("#333333"))
            binding.phoneIcon.setColorFilter(Color.parseColor("#737B98"))
        }
        contentContainer.addView(binding.root)
    }
}
