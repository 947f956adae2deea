/*
 * Renders an episode quick-ask custom message into the holder's content container. Each bind
 * clears the container, inflates a fresh binding, and picks a right or left bubble depending on
 * whether the message is the user's own. It then shows or hides the start icon, the picture with
 * its play button, and the action button from the message's quick-ask data. Clicks open a URL or
 * hand it to a callback through ActionUtils, and each click is also reported to SensorsData
 * tracking.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImMessageItemEpisodeQuickAskBinding
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.vallenix.android.module.im.common.message.typed.EpisodeQuickAskMessage
import com.vallenix.android.module.im.common.message.utils.ActionUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EpisodeQuickAskViewHolder(parent: ViewGroup) :
    IMMessageViewHolder<EpisodeQuickAskMessage>(parent) {

    override fun bindContent(
        contentContainer: ViewGroup,
        message: EpisodeQuickAskMessage,
        status: MessageItemStatus,
        listener: MessageActionListener,
    ) {
        // The binding is inflated into the container on every bind, so the old views must be
        // removed first; otherwise a recycled holder would stack several cards.
        contentContainer.removeAllViews()
        val layoutInflater = LayoutInflater.from(contentContainer.context)
        val binding = ImMessageItemEpisodeQuickAskBinding.inflate(
            layoutInflater, contentContainer, true
        )
        binding.root.setBackgroundResource(
            if (message.isSelf) R.drawable.bg_bubble_right_white
            else R.drawable.bg_bubble_left_white
        )

        val data: FbIMCustomData.EpisodeQuickAskData = message.quickAskData

        if (data.startIcon.isNotEmpty()) {
            ImageLoader.load(binding.startIcon, data.startIcon)
            binding.startIcon.visibility = View.VISIBLE
        } else {
            binding.startIcon.visibility = View.GONE
        }

        binding.title.text = data.title
        if (data.hasPic && data.picUrl.isNotEmpty()) {
            binding.descBg.visibility = View.VISIBLE
            binding.playButton.visibility =
                if (data.picIsVideoScreenShot) View.VISIBLE else View.GONE
            ImageLoader.load(binding.descBg, data.picUrl)
            // Because the binding is new on each bind, a picture without a jump URL leaves the
            // play button with no click listener.
            if (data.picJumpUrl.isNotEmpty()) {
                binding.playButton.setOnClickListener { view: View ->
                    ActionUtils.openUrl(itemView.context, message, data.picJumpUrl)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        } else {
            binding.descBg.visibility = View.GONE
            binding.playButton.visibility = View.GONE
        }

        if (data.hasBtn && data.btnText.isNotEmpty()) {
            binding.action.visibility = View.VISIBLE
            binding.action.text = data.btnText
            // A btnType of 1 opens btnUrl, and 2 passes btnUrl to callbackAction; any other value
            // only records the click.
            binding.action.setOnClickListener { view: View ->
                if (data.btnType == 1) {
                    ActionUtils.openUrl(itemView.context, message, data.btnUrl)
                } else if (data.btnType == 2) {
                    ActionUtils.callbackAction(message, data.btnUrl)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Color.parseColor throws on a malformed colour, and the catch then keeps the layout's
            // default button look. Only the start colour's length is checked, so an empty or bad
            // end colour also ends up in the catch.
            try {
                if (data.btnStartColor.length > 0) {
                    val startColor: Int = Color.parseColor(data.btnStartColor)
                    val endColor: Int = Color.parseColor(data.btnEndColor)
                    binding.action.setGradient(startColor, endColor, 180)
                }
            } catch (ignored: Throwable) {
            }
        } else {
            binding.action.visibility = View.GONE
        }
    }
}
