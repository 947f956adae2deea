/*
 * Restyles the parent adapter's episode rows for a calendar view. Each view holder is built by the
 * superclass, then its binding gets a calendar time icon, an orange time color, and orange replay
 * styling on the play status button.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.ke.databinding.CalendarEpisodeItemViewBinding
import com.vallenix.android.module.yingyu.ke.R

class CalendarEpisodeAdapter : ContentEpisodeAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentEpisodeViewHolder {
        val orange = parent.context.resources.getColor(R.color.yingyu_orange_new)

        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // The cast throws ClassCastException if the superclass inflates any binding other than
        // CalendarEpisodeItemViewBinding.
        val binding = viewHolder.binding as CalendarEpisodeItemViewBinding
        binding.timeIcon.setImageResource(R.drawable.cet_ke_calendar_time_icon)
        binding.time.setTextColor(orange)
        binding.playStatusButton.setReplayBgDrawable(R.drawable.cet_ke_play_status_button_bg_replay)
        binding.playStatusButton.setReplayTextColor(orange)
        return viewHolder
    }
}
