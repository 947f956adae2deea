/*
 * Renders an online call log message as a chat bubble. It inflates a layout, shows the message's
 * status text, and picks the bubble side and colours by whether the current user sent the message.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImMessageItemContentCallLogBinding

class CallLogMessageRenderer(parent: ViewGroup) : IMMessageViewHolder<OnlineCallLogMessage>(parent) {
    /**
     * should render the content view for every message
     */
    override fun bindContent(
        contentContainer: ViewGroup,
        message: OnlineCallLogMessage,
        status: MessageItemStatus,
        listener: MessageActionListener
    ) {
        //日志信息
        val binding = ImMessageItemContentCallLogBinding.inflate(LayoutInflater.from(contentContainer.context))
        binding.logContent.text = message.statusContent
        // Own messages get the right-hand blue bubble with white text and icon. Other messages get
        // the left white bubble with dark grey text.
        if (message.isSelf) {
            binding.root.setBackgroundResource(R.drawable.bg_bubble_right_blue)
            binding.logContent.setTextColor(Color.WHITE)
            binding.phoneIcon.setColorFilter(Color.WHITE)
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_bubble_left_white)
            binding.logContent.setTextColor(Color.parseColor("#333333"))
            binding.phoneIcon.setColorFilter(Color.parseColor("#737B98"))
        }
        // The binding is inflated without a parent, so it appears only once it is added to the
        // container here.
        contentContainer.addView(binding.root)
    }
}
