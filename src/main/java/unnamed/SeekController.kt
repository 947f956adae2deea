/*
 * Moves a MediaPresenter to a target position in forward steps of at most seekWindowMs, driven by
 * a temporary player listener. startSeek stores a SeekState, reports the target to
 * progressConsumer and attaches the listener. Each onPlaybackSuppressed callback runs
 * applySeekStep, which finishes at the target or jumps straight there when isSeekInProgress
 * returns false. A pause removes the listener.
 */
package unnamed

import unnamed.ValueConsumer as Consumer4
import unnamed.PlayerEventListener3 as Listener3

import com.vallenix.android.mediaplayer.MediaPresenter

class SeekController(progressConsumer: Consumer4<Long>) {

    /**
     * 分段 seek 时每一步前进的时长（毫秒）
     */
    private val seekWindowMs = 4000
    private var seekState = SeekState()
    private var seeking = false
    private val seekTracker = AudioSeekLogger()


    /**
     * 开始 seek 时接收目标进度
     */
    private val progressConsumer: Consumer4<Long> = progressConsumer
    private var listener: Listener3? = null


    fun applySeekStep(presenter: MediaPresenter, seekState: SeekState) {
        if (!seeking) return
        val currentPosition = presenter.currentPosition
        // On arrival, stepping stops, the listener is removed, playback resumes only if it was
        // active when the seek began, and success is reported.
        if (currentPosition >= seekState.targetPos) {
            seeking = false
            detachListener(presenter)
            if (seekState.isPlaying) presenter.playWithAudioFocus()
            seekTracker.reportSeek(presenter, currentPosition, seekState, true)
        } else if (!isSeekInProgress(currentPosition, seekState)) {
            presenter.seekTo(seekState.targetPos)
            seekTracker.reportSeek(presenter, currentPosition, seekState, false)
        } else {
            // For example, at position 10000 with target 12000, the next seek goes to min(14000,
            // 12000), which is 12000.
            val seekWindowStart = currentPosition + seekWindowMs
            presenter.seekTo(if (seekWindowStart > seekState.targetPos) seekState.targetPos else seekWindowStart)
        }
    }

    fun detachListener(mediaPresenter: MediaPresenter) {
        mediaPresenter.removeListener(listener)
    }

    /**
     * @return true, 跳跃在预设时间内，处于跳转中；false，跳转消化中
     */
    fun isSeekInProgress(curPos: Long, seekState: SeekState): Boolean {
        val timeInterval = System.currentTimeMillis() - seekState.seekTime
        if (timeInterval > seekState.waitTime) {
            // 超出等待时间
            return false
        }
        // During the first half of waitTime this always returns true. After that, it returns true
        // only while the share of distance covered beats the share of time elapsed. For example,
        // with waitTime 3000, 2000 elapsed (0.67), and a run from 0 to 10000 now at 8000 (0.8), it
        // returns true.
        return if (timeInterval < seekState.waitTime / 2) true else {
            val seekDurationMills = (seekState.targetPos - seekState.preTargetPos).toFloat()
            val progress = (curPos - seekState.preTargetPos).toFloat()
            timeInterval / seekState.waitTime.toFloat() < progress / seekDurationMills
        }
    }

    fun startSeek(presenter: MediaPresenter, maxPos: Long, waitTime: Long = 3000) {
        var targetPos = presenter.duration
        // The duration is used when it lies in 1 until maxPos; otherwise maxPos is used, so a
        // duration of 0 or at least maxPos gives maxPos.
        if (!(targetPos in 1..<maxPos)) {
            targetPos = maxPos
        }
        val curPos = presenter.currentPosition
        if (curPos == targetPos) return

        // The earlier listener is removed before being replaced, so only one listener from this
        // controller stays attached.
        presenter.removeListener(listener)
        listener = object : Listener3 {
            override fun onPlaybackSuppressed(suppressed: Boolean) {
                super.onPlaybackSuppressed(suppressed)

                // This reads the seekState property when the callback fires, so it sees the state
                // assigned further down.
                applySeekStep(presenter, seekState)
            }

            override fun onPause() {
                super.onPause()
                detachListener(presenter)
            }
        }
        presenter.addListener(listener!!)
        progressConsumer.accept(targetPos)
        seeking = true
        val isPlaying = presenter.isPlaybackActive()
        val now = System.currentTimeMillis()
        // A forward seek starts stepping at once from curPos. Otherwise preTargetPos is 0 and the
        // player first jumps to 0, with later steps driven by the listener.
        if (curPos < targetPos) {
            seekState = SeekState(curPos, curPos, targetPos, isPlaying, now, waitTime)
            applySeekStep(presenter, seekState)
        } else {
            seekState = SeekState(curPos, 0L, targetPos, isPlaying, now, waitTime)
            presenter.seekTo(seekState.preTargetPos)
        }

    }


}
