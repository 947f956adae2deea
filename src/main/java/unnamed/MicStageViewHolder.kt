/*
 * Binds one stage row of the mic stage list: a one-based stage title, the stage duration as a
 * clock string, and a pause marker.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.module.video.live.common.databinding.VideoChatMicStageItemViewBinding
import java.util.Locale

class MicStageViewHolder(parent: ViewGroup) :
    BindingViewHolder<VideoChatMicStageItemViewBinding>(
        parent, VideoChatMicStageItemViewBinding::class.java
    ) {
    fun bindStage(stageNo: Int, stageDurSecs: Long, isPaused: Boolean, showPause: Boolean) {
        // stageNo is zero-based, so 0 is shown as 阶段1.
        binding.stageTitle.text = String.format(Locale.CHINESE, "阶段%d", stageNo + 1)
        // Seconds are converted to milliseconds, e.g. 90 becomes 90000.
        binding.stageTime.text = DateTimeUtils.formatClock(stageDurSecs * 1000)
        // The marker is visible only when both flags are true.
        binding.stagePause.visibility = if (isPaused && showPause) View.VISIBLE else View.GONE
    }
}
