/*
 * Draws a seek bar with position and duration labels and reports user input to a single
 * ControlListener. The seek bar listener tells a short, small touch apart from a drag: the first
 * becomes onTap, and the second becomes onSeekFinished with the new progress. While a touch is in
 * progress, tracking stops updateProgress from moving the bar, but the labels still update.
 */
package com.vallenix.android.mediaplayer.audio.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.videoplayer.R
import com.vallenix.android.videoplayer.databinding.FbDefaultAudioControlViewBinding
import unnamed.AudioControlView
import unnamed.DateTimeUtils

class FbDefaultAudioControlView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AudioControlView {

    private val binding = FbDefaultAudioControlViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True from touch start until touch stop, and read by updateProgress.
     */
    private var tracking = false

    private var listener: ControlListener? = null

    interface ControlListener {

        fun onSeekFinished(time: Long)

        fun onTap()

        fun onSeekStarted(time: Long)
    }

    init {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Snapshot of the current touch, taken in onStartTrackingTouch.
            private var touchStartTime: Long = 0
            private var startProgress: Long = 0
            // A tap must finish within the system long-press timeout.
            private val clickTimeoutMs: Long = ViewConfiguration.getLongPressTimeout().toLong()

            /*
                触发‘点击’操作，需要满足下面的条件
                （1）操作时间在clickTimeoutMs之内
                （2）操作前后移动位置占比，不超过总时长的5%
             */
            private val clickThresholdPercent: Long = 5

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                touchStartTime = System.currentTimeMillis()
                startProgress = seekBar.progress.toLong()
                tracking = true
                listener?.onSeekStarted(seekBar.progress.toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // For example, with max 200000 and a start at 10000, a stop at 15000 gives
                // 5000*100/200000 = 2, which is under 5, so a quick touch counts as a tap; a stop
                // at 22000 gives 6, which counts as a seek. Integer division truncates, so just
                // under 5% still counts. When max <= 0 the percentage is skipped, which avoids
                // dividing by zero, and any quick touch is a tap.
                if ((System.currentTimeMillis() - touchStartTime < clickTimeoutMs) &&
                        (seekBar.max <= 0 || Math.abs((seekBar.progress - startProgress) * 100 / seekBar.max) < clickThresholdPercent)
                ) {
                    listener?.onTap()
                } else {
                    listener?.onSeekFinished(seekBar.progress.toLong())
                }
                // Cleared only after the listener call, so from here on updateProgress moves the
                // bar again.
                tracking = false
            }
        })
    }

    override fun setPlaying(isPlaying: Boolean) {
        // setPlayable also replaces the thumb, so whichever of the two runs last decides which
        // icon is shown.
        binding.seekBar.thumb =
                ResourcesCompat.getDrawable(binding.root.resources, if (isPlaying) R.drawable.audio_control_pause_ic else R.drawable.audio_control_play_ic, null)
    }

    override fun updateProgress(duration: Long, position: Long) {
        // Leaves the bar alone during a drag so it does not jump under the finger, while the
        // labels below still update.
        if (!tracking) {
            binding.apply {
                seekBar.max = duration.toInt()
                seekBar.progress = position.toInt()
            }
        }
        // Values from 1 to 999 are raised to 1000 so that a nonzero time under a second is not
        // shown as zero; for example, 400 is formatted as 1000. Values of 0 and 1000 or more pass
        // through unchanged.
        val positionTmp = if (position in 1..999) 1000L else position
        val durationTmp = if (duration in 1..999) 1000L else duration
        binding.position.text = DateTimeUtils.formatClock(positionTmp)
        binding.duration.text = DateTimeUtils.formatClock(durationTmp)
    }

    override fun setPlayable(playable: Boolean) {
        // A disabled SeekBar ignores touches, so neither onTap nor onSeekFinished can fire.
        binding.seekBar.isEnabled = playable
        binding.seekBar.thumb =
                ResourcesCompat.getDrawable(binding.root.resources, if (playable) R.drawable.audio_control_play_ic else R.drawable.audio_control_disable_ic, null)
    }

    override fun getView(): View {
        return this
    }

    fun setListener(listener: ControlListener?) {
        this.listener = listener
    }
}
