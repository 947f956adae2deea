/*
 * A playback control overlay that inflates its layout into itself, forwards button taps and
 * seek-bar drags to one optional PlayerControlListener, and takes playback state back through the
 * PlayerView2 setters. The private seeking flag links the two directions: the seek-bar callbacks
 * set it for the length of a drag, and while it is set setPlaybackProgress still updates the time
 * labels but leaves the bar alone. setCollapsed switches between two layouts by changing icons,
 * visibilities, bar heights and margins, and it sizes the screenshot button only when that button
 * is visible at the time of the call.
 */
package com.vallenix.android.mediaplayer.video.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.videoplayer.R
import com.vallenix.android.videoplayer.databinding.FbDefaultVideoControlViewBinding

import unnamed.DateTimeUtils
import unnamed.DensityUtils
import unnamed.PlayerView2

/**
 * 各端默认播放控制UI
 */
class FbDefaultVideoControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr), PlayerView2 {
    /**
     * Inflating with attachToRoot true adds the layout's children straight into this
     * ConstraintLayout, and it runs during construction, so the views exist before the init block
     * wires them.
     */
    private val binding = FbDefaultVideoControlViewBinding.inflate(LayoutInflater.from(context), this, true)

    // 是否在拖动进度条
    private var seeking = false

    // 播放控制事件
    interface PlayerControlListener {

        /**
         * 返回键按钮点击
         */
        fun onBackClick()

        /**
         * 播放暂停按钮点击
         */
        fun onPlayClick()

        /**
         * 播放倍速设置按钮点击
         */
        fun onSpeedClick()

        /**
         * 全屏按钮点击
         */
        fun onFullscreenClick()

        /**
         * 进度条拖动开始
         */
        fun onSeekStart(startProgress: Long)

        /**
         * 进度条拖动中
         */
        fun onSeeking(max: Long, progress: Long, startProgress: Long)

        /**
         * 进度条拖动结束
         */
        fun onSeekEnd(progress: Long)

        /**
         * 截图按钮点击
         */
        fun onScreenshotClick()
    }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        // The bar position when the current drag began; it is passed with every onSeeking call so
        // the listener can compare it with the live position, and it is reset to 0 when the drag
        // ends.
        private var startProgress: Long = 0L

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only user drags are reported, so setting the progress from code in
            // setPlaybackProgress does not loop back into onSeeking.
            if (!fromUser) return
            listener?.onSeeking(
                max = seekBar.max.toLong(),
                progress = progress.toLong(),
                startProgress = startProgress
            )
            // While seeking is true this call only refreshes the time labels, so the position text
            // follows the finger and the bar is not reset.
            setPlaybackProgress(seekBar.max.toLong(), progress.toLong())
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            seeking = true
            startProgress = seekBar.progress.toLong()
            listener?.onSeekStart(startProgress)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // onSeekEnd runs before seeking is cleared, so a setPlaybackProgress call made from
            // inside onSeekEnd still leaves the bar where the user let go.
            listener?.onSeekEnd(seekBar.progress.toLong())
            seeking = false
            startProgress = 0L
        }
    }

    /**
     * When null, every tap and seek event is dropped.
     */
    private var listener: PlayerControlListener? = null

    init {
        binding.backButton.setOnClickListener {
            listener?.onBackClick()
        }
        binding.playButton.setOnClickListener {
            listener?.onPlayClick()
        }
        binding.topBarPlaySpeedButton.setOnClickListener {
            listener?.onSpeedClick()
        }
        // Both speed buttons raise the same event; setCollapsed shows only one of them at a time.
        binding.bottomBarPlaySpeedButton.setOnClickListener {
            listener?.onSpeedClick()
        }
        binding.fullscreenButton.setOnClickListener {
            listener?.onFullscreenClick()
        }
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)

        binding.screenshot.setOnClickListener {
            listener?.onScreenshotClick()
        }
    }

    /**
     * The control itself is the view handed to the player.
     */
    override val view: View
        get() = this

    fun setListener(listener: PlayerControlListener?) {
        this.listener = listener
    }

    override fun setPlaying(playing: Boolean) {
        binding.playButton.setImageResource(
            if (playing)
                R.drawable.video_control_pause_ic
            else
                R.drawable.video_control_play_ic
        )
    }

    override fun setPlaybackProgress(duration: Long, position: Long) {
        // Progress updates from playback are ignored during a drag so they cannot fight the user's
        // thumb.
        if (!seeking) {
            binding.seekBar.max = duration.toInt()
            binding.seekBar.progress = position.toInt()
        }
        val secondPosition = 1L..999L
        val secondDuration = 1L..999L
        // Values from 1 to 999 are shown as 1000, so a position of 500 is formatted as 1000 and
        // not as zero; 0 and values of 1000 or more pass through unchanged.
        binding.position.text = DateTimeUtils.formatClock(if (position in secondPosition) 1000L else position)
        binding.duration.text = DateTimeUtils.formatClock(if (duration in secondDuration) 1000L else duration)
    }

    override fun setScale(scale: Float) {
        // A scale of 1.5 gives "1.5x" on the top button and "1.5X" on the bottom one.
        binding.topBarPlaySpeedButton.text = String.format("%sx", scale)
        binding.bottomBarPlaySpeedButton.text = String.format("%sX", scale)
    }

    override fun setCollapsed(collapsed: Boolean) {
        // 适配两种状态：普通状态和全屏状态

        binding.fullscreenButton.setImageResource(
            if (collapsed)
            // 全屏状态显示，展示可以进行退出全屏动作图标
                R.drawable.video_control_fullscreen_exit_ic
            else
            // 小屏状态显示，展示可以进行全屏动作图标
                R.drawable.video_control_fullscreen_ic
        )

        binding.backButton.visibility = if (collapsed) View.VISIBLE else View.GONE
        binding.title.visibility = if (collapsed) View.VISIBLE else View.GONE

        binding.topBar.layoutParams.apply {
            // The cast gives access to the margin fields; the existing params object is changed in
            // place.
            this as LayoutParams
            height = if (collapsed) DensityUtils.dpToPx(60f) else ViewGroup.LayoutParams.WRAP_CONTENT
            topMargin = if (collapsed) 0 else DensityUtils.dpToPx(10f)
        }
        binding.topBarBg.visibility = if (collapsed) View.VISIBLE else View.GONE

        binding.bottomBar.layoutParams.apply {
            this as LayoutParams
            height = if (collapsed) DensityUtils.dpToPx(60f) else ViewGroup.LayoutParams.WRAP_CONTENT
            bottomMargin = if (collapsed) 0 else DensityUtils.dpToPx(10f)
        }
        binding.bottomBarBg.visibility = if (collapsed) View.VISIBLE else View.GONE

        // The speed button moves to the bottom bar when collapsed is true and to the top bar
        // otherwise.
        binding.topBarPlaySpeedButton.visibility = if (collapsed) View.GONE else View.VISIBLE
        binding.bottomBarPlaySpeedButton.visibility = if (collapsed) View.VISIBLE else View.GONE

        // 截屏按钮可见时才调整其布局
        if (binding.screenshot.visibility == View.VISIBLE) {
            // If the screenshot button is hidden during this call, it keeps its previous size
            // until setCollapsed runs again after setScreenshotEnable(true).
            binding.screenshot.layoutParams.apply {
                this as LayoutParams
                // 全屏状态：宽高 40，右边距 20；普通状态：宽高 35，右边距 12
                width = DensityUtils.dpToPx(if (collapsed) 40f else 35f)
                height = DensityUtils.dpToPx(if (collapsed) 40f else 35f)
                marginEnd = DensityUtils.dpToPx(if (collapsed) 20f else 12F)
            }
        }
    }

    /**
     * Call this before setCollapsed if the screenshot button should pick up the size for the
     * current mode.
     */
    fun setScreenshotEnable(enable: Boolean) {
        binding.screenshot.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * The message is shown in the title view, which setCollapsed shows only when collapsed is
     * true.
     */
    override fun setMessage(message: String?) {
        binding.title.text = message
    }
}
