/*
 * Audio bar for scanned material that reuses QuestionBottomAudioView playback and lyrics but shows
 * the scan controls. Player events are relayed to the single PlayerEventListener passed to
 * setData. Loading start and stop map to onStart and onPause, a discontinuity that leaves the
 * position unchanged maps to onComplete, and progress updates map to onProgress. Seek-and-play,
 * speed changes and next or previous line each submit the analytics event
 * yingyu_paper_listen_click with an action_name.
 */
package com.vallenix.android.cet.exercise.scan.audio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView
import unnamed.AnalyticsEventBuilder
import unnamed.PlayerEventListener
import unnamed.ScanAudioHost
import unnamed.ViewUtils3

open class ScanMaterialAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : QuestionBottomAudioView(context, attrs, defStyleAttr), ScanAudioHost {

    init {

        // Hides the default controls, shows the scan controls and shows the current-position
        // label.
        binding.defaultControls.visibility = GONE
        binding.scanControls.visibility = View.VISIBLE

        ViewUtils3.setVisibleOrGone(binding.currentLabel, true)
        binding.currentLabel.text = "当前"
    }

    /**
     * Seeks first, then starts playback, so playback begins at the requested index.
     */
    override fun seekAndPlay(index: Int) {
        this.seekPlayerTo(index)
        playAudio()
        trackListenAction("播放")
    }

    override fun updateProgress(duration: Long) {
        super.updateProgress(duration)
        // While looping, only report progress that matches the current position
        if (loop && progress != duration) {
            return
        }
        // Passes the base view's mDuration and the value received here, both narrowed to Int.
        listener?.onProgress(mDuration.toInt(), duration.toInt())
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        listener?.let {
            if (isLoading) {
                it.onStart()
            } else {
                it.onPause()
            }
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Long, newPosition: Long) {
        super.onPositionDiscontinuity(oldPosition, newPosition)
        // Only a jump that leaves the position unchanged counts as completion; other seeks produce
        // no callback.
        if (oldPosition == newPosition) {
            listener?.onComplete()
        }
    }

    override fun setSpeed(speed: Float) {
        super.setSpeed(speed)
        trackListenAction("切换倍速")
    }

    /**
     * Holds one listener, replaced on each setData; while it is null, the safe calls drop every
     * event.
     */
    var listener: PlayerEventListener? = null

    override fun setData(url: String?, refAudioStart: Int, l: PlayerEventListener?) {
        // refAudioStart is scaled by 1000 before it is handed on, so 12 becomes 12000L.
        setAudioUrl(url, refAudioStart * 1000L)
        listener = l
    }

    override fun pausePlayer() {
        pauseAudio()
    }

    override fun setLrc(lrcAccessory: LrcAccessory?) {
        setLrcs(lrcAccessory)
    }

    override fun playNextLrc() {
        super.playNextLrc()
        trackListenAction("下一句")
    }

    override fun playPreviousLrc() {
        super.playPreviousLrc()
        trackListenAction("上一句")
    }

    private fun trackListenAction(action: String) {
        AnalyticsEventBuilder.obtain()
            .putString("action_name", action)
            .submitRaw("yingyu_paper_listen_click")
    }
}
