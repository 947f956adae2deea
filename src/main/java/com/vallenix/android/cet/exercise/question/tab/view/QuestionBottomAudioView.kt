/*
 * A bottom-docked audio bar for a question screen that wraps a MediaPresenter and drives a seek
 * bar, time labels, speed and loop buttons and a lyric line. Position updates arrive through
 * SeekController callbacks and position discontinuities and flow into updateProgress. There
 * LrcSeeker maps the position to an LrcMeta, the position is held inside the current line when
 * loop mode is on, and the bar and lyric text are refreshed. Click handlers run play, pause, line,
 * loop or speed logic, then notify clickListener and report the click to
 * SensorsDataAutoTrackHelper. setAudioUrl loads the source and sets the duration, and the
 * presenter is released on ON_DESTROY or on detach.
 */
package com.vallenix.android.cet.exercise.question.tab.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver as f
import androidx.media3.common.PlaybackException

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetQuestionBottomAudioViewBinding
import com.vallenix.android.cet.question.view.CetAudioView
import com.vallenix.android.cet.question.view.CetMaterialPanel
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.mediaplayer.MediaPresenter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.ArrayList

import unnamed.ListenTrainingHost
import unnamed.Logs
import unnamed.AudioPlayerUtils
import unnamed.CollectionUtils
import unnamed.AnalyticsEventBuilder
import unnamed.ViewUtils3
import unnamed.DensityUtils
import unnamed.StateListener
import unnamed.AudioLogUtils
import unnamed.PlayerListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.PlayerController
import unnamed.SeekController
import unnamed.LrcSeeker
import unnamed.TickData
import unnamed.FragmentCallback
import androidx.core.util.Consumer as Consumer3
import unnamed.TouchAreaUtils

/**
 * Acts as the presenter's PlayerListener, as the lifecycle observer imported as f (for release on
 * destroy), and as a ListenTrainingHost that takes pause and visible calls.
 */
open class QuestionBottomAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerListener, f,
    ListenTrainingHost {

    /**
     * Parent container whose height setOffsetY reads; it must be non-null before that property is
     * animated.
     */
    private var offsetLayout: FrameLayout? = null

    private var audioView: CetAudioView? = null
    /**
     * Duration in ms; while it is 1000 or less, updateProgress ignores every position.
     */
    var mDuration: Long = 0L
    var speed: Float = 1f
        private set
    var loop: Boolean = false
        private set
    /**
     * The next and previous searches take the first match in list order, so lines are expected in
     * ascending timeMs.
     */
    private val lrcMetas: MutableList<LrcAccessory.LrcMeta> = ArrayList()
    /**
     * Line treated as current; in loop mode it stays pinned so playback is held inside it, and
     * user drags, seekOrReset and setAudioUrl clear it.
     */
    private var currentMeta: LrcAccessory.LrcMeta? = null
    /**
     * Player errors since the last setAudioUrl; it caps the http-to-https reloads at two.
     */
    private var errorCount = 0
    var audioUrl: String = ""
    var audioTag: String = ""
    var playClickConsumer: Consumer3<Boolean>? = null
    var clickListener: StateListener? = null
    var releaseOnDetached: Boolean = true
    private var offsetAnimator: ObjectAnimator? = null
    /**
     * Created on first use with this view as listener; the update interval is set to
     * LrcSeeker.seekThreshold, which sets how often progress ticks arrive.
     */
    private val presenter: MediaPresenter by lazy {
        MediaPresenter(context, this).apply { setUpdateIntervalMs(LrcSeeker.seekThreshold) }
    }
    /**
     * Positions reported while seeking go straight into updateProgress.
     */
    private val seekHelper = SeekController { updateProgress(it) }
    val binding: CetQuestionBottomAudioViewBinding =
        CetQuestionBottomAudioViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.speedView.setOnClickListener(this::onSpeedViewClick)
        // Tapping the progress bar seeks to the tapped position and then starts playback.
        binding.progressView.onClickPlayerListener =
            {
                seekPlayerTo(it)
                presenter.playWithAudioFocus()
            }
        binding.progressView.expandClickParent = binding.progressPanel
        setupClickListeners()
        // Widens the speed button's touch target by dp amounts converted to pixels.
        TouchAreaUtils.expandTouchArea(
            binding.speedView,
            DensityUtils.dp2px(10f),
            DensityUtils.dp2px(20f),
            0,
            DensityUtils.dp2px(20f)
        )
        bindSeekBarListener()
        setupLoopClick()
        // Both function buttons start hidden; setCurrentLrcSwitchVisibility is what shows the
        // right one.
        ViewUtils3.setVisibleOrGone(binding.rightFunButton, false)
        ViewUtils3.setVisibleOrGone(binding.leftFunButton, false)
        TouchAreaUtils.expandTouchArea(
            binding.rightFunButton,
            DensityUtils.dp2px(20f),
            DensityUtils.dp2px(20f),
            DensityUtils.dp2px(20f),
            DensityUtils.dp2px(20f)
        )
    }

    /**
     * Makes the bar visible at alpha 0 so it gets laid out, then toggles it on scroll: it animates
     * in while the panel's audio view sits more than 40dp above the window top and hides
     * otherwise. Does nothing if the panel has no child.
     */
    private fun setBottomPadding(panel: CetMaterialPanel) {
        if (panel.childCount < 1) return
        val childView = panel.getChildAt(0)
        alpha = 0f
        visibility = View.VISIBLE
        // Posted so that height is measured before it is used as padding.
        post {
            hideView(childView)
        }
        val loc = IntArray(2)
        val progressOffset = -DensityUtils.dp2px(40f)
        panel.setOnScrollChangeListener { _, _, _, _ ->
            val audioView = panel.audioView ?: return@setOnScrollChangeListener
            audioView.getLocationInWindow(loc)
            // Example: at 3x density the offset is -120px, so an audio view top at -150 shows the
            // bar and one at -100 hides it.
            if (loc[1] < progressOffset) {
                // The animation starts only on the hidden-to-visible change, so repeated scroll
                // events don't restart it.
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                    offsetAnimator?.cancel()
                    // "offsetY" resolves by reflection to setOffsetY, which is why that setter is
                    // marked @Keep.
                    offsetAnimator = ObjectAnimator.ofFloat(this, "offsetY", 0f, 1f)
                        .setDuration(300)
                    offsetAnimator!!.start()
                }
            } else {
                offsetAnimator?.cancel()
                hide()
            }
        }
    }

    /**
     * Restores full alpha after the invisible layout pass and pads the content by the bar's height
     * so the bar doesn't cover it.
     */
    private fun hideView(containerView: View) {
        visibility = View.GONE
        alpha = 1f
        ViewUtils3.setPaddingBottom(containerView, height)
    }

    fun setupClickListeners() {
        binding.playerView.setOnClickListener(this::onTogglePlayClick)
        binding.nextButton.setOnClickListener(this::onNextClick)
        binding.preButton.setOnClickListener(this::onPrevClick)
    }

    fun setupLoopClick() {
        binding.loopButton.setOnClickListener(this::onLoopClick)
    }

    private fun onTogglePlayClick(v: View?) {
        onPlayClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun bindSeekBarListener() {
        // Programmatic progress set by updateProgress arrives with fromUser false, so filtering
        // here keeps display updates from turning into new seeks.
        binding.progressView.setOnSeekBarChangeListener { _, progress, fromUser ->
            if (!fromUser) return@setOnSeekBarChangeListener
            // Releases the loop pin so the next update picks the line at the dragged position.
            currentMeta = null
            audioView?.seekTo(progress.toLong()) ?: seekPlayerTo(progress)
        }
    }

    /**
     * Shows the pause icon while loading and the start icon otherwise; onIsPlayingChanged leaves
     * the icon unchanged.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        binding.playerView.setImageResource(
            if (isLoading) R.drawable.cet_question_bottom_audio_view_pause
            else R.drawable.cet_question_bottom_audio_view_start
        )
    }

    override fun onIsPlayingChanged(playing: Boolean) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    override fun onPositionDiscontinuity(playerVoiceId: Long, positionUs: Long) {
        updateProgress(positionUs)
    }

    /**
     * Pings the URL for diagnostics, then reloads an http URL over https. errorCount is
     * post-incremented, so the first two errors (counts 0 and 1) retry and the third does not.
     */
    override fun onPlayerError(error: PlaybackException) {
        AudioPlayerUtils.pingAudioUrl(context.toString(), audioUrl, audioTag)
        if (errorCount++ < 2 && audioUrl.startsWith("http:")) {
            val url = audioUrl.replace("http:", "https:")
            PlayerController.loadIntoPresenter(context, presenter, url)
        }
    }

    override fun onStateChanged(source: LifecycleProvider, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            releaseMedia()
        }
    }

    private fun onSpeedViewClick(v: View?) {
        onSpeedClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * When releaseOnDetached is false the presenter is only paused, so it keeps its source if the
     * view is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (releaseOnDetached) {
            releaseMedia()
        } else {
            pauseAudio()
        }
    }

    override fun pause() {
        FragmentCallback.releasePresenter(this)
        pauseAudio()
    }

    override fun visible() {
        FragmentCallback.visible(this)
    }

    /**
     * visibility is the value captured when the listener was set; the lyric area toggles only if
     * the button was made VISIBLE.
     */
    private fun onLrcSwitchClick(visibility: Int, v: View?) {
        if (visibility == View.VISIBLE) {
            toggleLrcVisibility()
            clickListener?.onPrepare()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onLoopClick(v: View?) {
        setLoopEnabled(!loop)
        clickListener?.onRetry()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onNextClick(v: View?) {
        playNextLrc()
        clickListener?.onDismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onPrevClick(v: View?) {
        playPreviousLrc()
        clickListener?.onReady()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Example in loop mode: current line starts at 5000 and the position is 9200 inside a line
     * starting at 9000. The label then shows 8999. Once the position passes LrcSeeker's next-line
     * bound, playback seeks back to the current line's loop time.
     */
    open fun updateProgress(progress: Long) {
        if (isDurationTooShort(mDuration)) return
        val meta = LrcSeeker.findLrcAtPosition(lrcMetas, progress)
        var newProgress = progress
        if (currentMeta != null && loop && meta != null) {
            // Positions before the pinned line's start are shown as that start.
            if (newProgress < currentMeta!!.timeMs) {
                newProgress = currentMeta!!.timeMs.toLong()
            }
            // Positions that have run into another line are shown 1 ms before that line's start,
            // keeping the display inside the pinned line.
            if (newProgress > currentMeta!!.timeMs && meta != currentMeta) {
                newProgress = meta.timeMs - 1L
            }
            if (progress > LrcSeeker.getNextLrcTime(
                    lrcMetas, binding.progressView.max, currentMeta!!, loop
                )
            ) {
                seekPlayerTo(LrcSeeker.getLrcTime(currentMeta!!, loop))
            }
        }
        // Outside loop mode, or with nothing pinned, the current line simply follows the position.
        if (!loop || currentMeta == null) {
            currentMeta = meta
        }
        binding.progressView.progress = newProgress.toInt()
        // The label shows whole seconds: 65432 ms becomes 65 before formatting.
        binding.progressLabel.text = CetAudioView.formatTime(newProgress / 1000)
        refreshLrcText()
    }

    fun refreshLrcText() {
        val text = currentMeta?.lrcLine ?: ""
        setLrcLine(text)
    }

    /**
     * Seeks to 0 and plays, then re-applies loop and speed to the presenter; any exception is
     * logged with device manufacturer and model instead of thrown.
     */
    fun replay() {
        try {
            presenter.seekTo(0L)
            presenter.playWithAudioFocus()
            setLoopEnabled(loop)
            setSpeed(speed)
        } catch (e: Exception) {
            Logs.logger.debug(
                ExternalMarker.create(
                    "audio_exception",
                    mapOf(
                        "manufacturer" to DeviceUtils.getManufacturer(),
                        "model" to DeviceUtils.getModel(),
                        "player_method" to "play"
                    )
                ),
                "Has error when play audio"
            )
        }
    }

    /**
     * With no current line it starts from the first, so next then goes to the second. Example:
     * times 0, 4000, 8000 with current 4000 seeks to 8000 and plays if paused. If no later line
     * exists, a toast is shown.
     */
    open fun playNextLrc() {
        if (currentMeta == null && lrcMetas.size > 0) {
            currentMeta = lrcMetas[0]
        }
        if (currentMeta != null) {
            for (meta in lrcMetas) {
                if (meta.timeMs > currentMeta!!.timeMs) {
                    currentMeta = meta
                    seekPlayerTo(meta.timeMs)
                    if (!isPlaying()) {
                        playAudio()
                    }
                    return
                }
            }
            ToastUtils.showLong("不能再点了")
        }
    }

    /**
     * Scans from the end for the last line earlier than the current one. With no current line it
     * starts from the first, so previous then finds nothing and shows the toast.
     */
    open fun playPreviousLrc() {
        if (currentMeta == null && lrcMetas.size > 0) {
            currentMeta = lrcMetas[0]
        }
        if (currentMeta != null) {
            for (i in lrcMetas.indices.reversed()) {
                val meta = lrcMetas[i]
                if (meta.timeMs < currentMeta!!.timeMs) {
                    currentMeta = lrcMetas[i]
                    seekPlayerTo(lrcMetas[i].timeMs)
                    if (!isPlaying()) {
                        playAudio()
                    }
                    return
                }
            }
            ToastUtils.showLong("不能再点了")
        }
    }

    fun seekPlayerTo(progress: Int) {
        seekHelper.startSeek(presenter, progress.toLong())
    }

    /**
     * Passing true clears the pinned line so the lyric follows the new position.
     */
    fun seekOrReset(progress: Int, updateLrcByUserDragForward: Boolean) {
        if (updateLrcByUserDragForward) {
            currentMeta = null
        }
        seekPlayerTo(progress)
    }

    /**
     * Replaces the line list; the loop button is shown whenever an accessory is given, even one
     * without lines.
     */
    open fun setLrcs(lrcAccessory: LrcAccessory?) {
        lrcMetas.clear()
        if (lrcAccessory != null && CollectionUtils.isNotEmpty(lrcAccessory.lrcMetas)) {
            val metas = lrcAccessory.lrcMetas
            lrcMetas.addAll(metas)
        }
        binding.loopButton.visibility = if (lrcAccessory == null) View.GONE else View.VISIBLE
    }

    /**
     * Flips the lyric area and recolors the right button to mark its state, then rewrites the
     * current line.
     */
    fun toggleLrcVisibility() {
        val text = currentMeta?.lrcLine ?: ""
        if (binding.lrcScrollView.visibility == View.GONE) {
            ViewUtils3.setVisibleOrGone(binding.lrcScrollView, true)
            binding.rightFunButton.setTextColor(0xFFFF7900.toInt())
        } else {
            ViewUtils3.setVisibleOrGone(binding.lrcScrollView, false)
            binding.rightFunButton.setTextColor(0xFF3C464F.toInt())
        }
        setLrcLine(text)
    }

    fun setLrcLine(line: String) {
        binding.lrcUbb.setUbb(line)
    }

    fun setSubtitleList(subtitleList: List<TickData>?) {
        binding.progressView.setTicks(subtitleList?.toMutableList())
    }

    /**
     * A null URL is ignored. Example: duration 125000 sets the bar max to 125000 and the duration
     * label to formatTime(125). Loop is switched off and the pinned line cleared.
     */
    fun setAudioUrl(url: String?, duration: Long) {
        if (url == null) return
        audioUrl = url
        errorCount = 0
        PlayerController.loadIntoPresenter(context, presenter, url)
        mDuration = duration
        binding.progressView.max = duration.toInt()
        binding.progressLabel.text = "00:00"
        binding.durationView.text =
            CetAudioView.formatTime((binding.progressView.max / 1000).toLong())
        currentMeta = null
        setLoopEnabled(false)
    }

    fun setCurrentLrcSwitchVisibility(visibility: Int) {
        binding.rightFunButton.visibility = visibility
        binding.rightFunButton.text = "当前"
        binding.rightFunButton.setOnClickListener { v: View? ->
            onLrcSwitchClick(
                visibility,
                v
            )
        }
    }

    /**
     * Works only when the context is an FbActivity; otherwise nothing is shown. Choosing a speed
     * applies it and closes the dialog.
     */
    fun showSpeedDialog(anchor: View) {
        val activity = context as? FbActivity ?: return
        val dialog = QuestionBottomSpeedDialog(activity, activity.dialogManager)
        dialog.anchorView = anchor
        dialog.currentSpeed = speed
        dialog.speedClickListener = { sp ->
            setSpeed(sp)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Animated from 0 to 1: alpha follows the fraction and topMargin = containerHeight - height *
     * fraction. Example: container 2000, bar 200, fraction 0.5 gives margin 1900; at 1 the bar
     * rests on the bottom edge. It requires FrameLayout.LayoutParams.
     */
    @Keep
    fun setOffsetY(offsetYPercent: Float) {
        alpha = offsetYPercent
        val containerHeight = offsetLayout!!.height
        val params = layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        params.topMargin = (containerHeight - height * offsetYPercent).toInt()
        layoutParams = params
    }

    fun pauseAudio() {
        try {
            presenter.pause()
        } catch (e: Exception) {
            Logs.logger.debug(
                ExternalMarker.create(
                    "audio_exception",
                    mapOf(
                        "manufacturer" to DeviceUtils.getManufacturer(),
                        "model" to DeviceUtils.getModel(),
                        "player_method" to "pause"
                    )
                ),
                "Has error when play audio"
            )
        }
    }

    /**
     * Reports blank audio first. With a URL, it uses audioView's play button if there is one;
     * otherwise it toggles playback itself and passes the new state to playClickConsumer. An empty
     * URL shows a toast, logs the miss and returns before clickListener is called.
     */
    fun onPlayClick() {
        AudioLogUtils.reportBlankAudio(context, audioUrl = audioUrl, audioTag = audioTag)
        if (!CollectionUtils.isEmpty(audioUrl)) {
            if (audioView?.playView != null) {
                audioView?.playView?.performClick()
            } else {
                if (isPlaying()) {
                    pauseAudio()
                } else {
                    playAudio()
                }
                playClickConsumer?.accept(isPlaying())
            }
        } else {
            ToastUtils.showShort("找不到音频文件")
            AudioLogUtils.logMissingAudio(context, callParam = audioTag)
            return
        }
        clickListener?.onLoadingChanged(isPlaying())
    }

    /**
     * Uses audioView's speed button when present, otherwise opens the speed dialog anchored to
     * this bar's speed button.
     */
    fun onSpeedClick() {
        if (audioView?.speedView != null) {
            audioView?.speedView?.performClick()
        } else {
            showSpeedDialog(binding.speedView)
        }
        clickListener?.onFinish()
    }

    /**
     * Reads the presenter, so the first call creates it.
     */
    open fun isPlaying(): Boolean = presenter.isPlaying

    /** The position the progress bar shows (ms). */
    val progress: Long
        get() = binding.progressView.progress.toLong()

    fun playAudio() {
        try {
            presenter.playWithAudioFocus()
        } catch (e: Exception) {
            Logs.logger.debug(
                ExternalMarker.create(
                    "audio_exception",
                    mapOf(
                        "manufacturer" to DeviceUtils.getManufacturer(),
                        "model" to DeviceUtils.getModel(),
                        "player_method" to "play"
                    )
                ),
                "Has error when play audio"
            )
        }
    }

    fun releaseMedia() {
        presenter.release()
    }

    /**
     * The label reads the float with a suffix, for example "1.5倍" for 1.5.
     */
    open fun setSpeed(speed: Float) {
        this.speed = speed
        binding.speedView.text = "${speed}倍"
        presenter.setPlaybackSpeed(speed)
    }

    /**
     * Repeat mode 1 is sent when looping and 0 otherwise; the analytics event fires only when
     * looping is turned on.
     */
    fun setLoopEnabled(loopEnabled: Boolean) {
        loop = loopEnabled
        presenter.setRepeatMode(if (loop) 1 else 0)
        binding.loopButton.setImageResource(
            if (loop) R.drawable.cet_question_bottom_audio_view_loop_light
            else R.drawable.cet_question_bottom_audio_view_loop_normal
        )
        if (loop) {
            AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_listen_cycleon")
        }
    }

    /**
     * Needed for the ON_DESTROY release in onStateChanged.
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * Durations of 1000 ms or less count as too short: 1000 gives true, 1001 gives false.
     */
    fun isDurationTooShort(duration: Long): Boolean {
        return duration <= 1000
    }
}
