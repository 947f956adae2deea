/*
 * Hosts one swappable audio control inside the bound layout and links it to the media presenter.
 * loadMedia prepares a source and stores a start position, and resume seeks to that position once
 * before it plays. Presenter callbacks pass play state and progress to the control, and the
 * control's listener turns a finished drag into seekTo and a short tap into pause or resume.
 * loadMedia, setInitPosition and resume share mediaLoaded and savedPositionMs, so a start position
 * only takes effect if it is set before the first resume after a load.
 */
package com.vallenix.android.mediaplayer.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.mediaplayer.BaseMediaView
import com.vallenix.android.mediaplayer.audio.control.FbDefaultAudioControlView
import com.vallenix.android.videoplayer.databinding.FbDefaultAudioViewBinding
import unnamed.ActivityUtils
import unnamed.AudioControlView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 * 基础音频播放view
 */
class FbDefaultAudioView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMediaView<FbDefaultAudioView>(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the bound layout is already a child of this view before
     * any control is added to it.
     */
    private val binding = FbDefaultAudioViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the control that setControlView last installed, so later play state, progress and
     * playable changes reach that control.
     */
    private var controlView: AudioControlView? = null

    //新load出来的Audio，需要记录之前的位置，resume时使用
    private var mediaLoaded = true
    /**
     * Position to seek to on the first resume after a load; resume sets it back to 0 once it has
     * been used.
     */
    private var savedPositionMs = 0L
    /**
     * Cached so that a control installed later by setControlView gets the same enabled state.
     */
    private var playable = true

    init {
        // Binds the lifecycle only when the context resolves to an activity that is a
        // LifecycleOwner; otherwise it is skipped without error.
        ActivityUtils.getActivity(context)?.let { if (it is LifecycleProvider) bindLifecycle(it) }
        setEndWay(1)

        // The default control goes through the same setControlView path as a custom one.
        setControlView(createControlView())
    }

    override fun release() {
        // Makes release idempotent: a second call returns without touching the presenter.
        if (mediaPresenter.isReleased()) {
            return
        }
        mediaPresenter.release()
    }

    fun createControlView(): AudioControlView {
        return FbDefaultAudioControlView(context).apply {
            setListener(createControlListener())
        }
    }


    /**
     * Resume or play the player
     */
    fun resume(): FbDefaultAudioView {
        // Returns before the saved position is used, so it stays pending while playback is already
        // running.
        if (isPlaying) {
            return this
        }
        // Seeks only on the first resume after a load, and only for a positive position. For
        // example, loadMedia(path, 60000, 15000, true) followed by resume seeks to 15000 and then
        // plays.
        if (mediaLoaded && savedPositionMs > 0L) {
            this.seekTo(savedPositionMs)
        }
        mediaPresenter.play()
        // Clearing both values means a later pause and resume continue from the player's current
        // position, not from the load position.
        mediaLoaded = false
        savedPositionMs = 0L
        return this
    }

    /**
     * Reload media
     *
     * @param mediaPath      absolute path
     * @param durationMs     duration shown on the progress bar
     * @param initPositionMs init position will play from
     * @param cacheEnable    whether the media is cached
     * @return AudioView
     */
    fun loadMedia(
            mediaPath: String, durationMs: Long, initPositionMs: Long, cacheEnable: Boolean
    ): FbDefaultAudioView {
        // Prepares the source right away, but playback still waits for resume.
        mediaPresenter.setMediaPathCacheEnabled(mediaPath, cacheEnable).prepare()
        mediaLoaded = true
        setInitPosition(initPositionMs)
        // Pushes the initial values to the control before the player reports any progress.
        onPositionDiscontinuity(durationMs, initPositionMs)
        return this
    }

    /**
     * Load media from the start, will not cache
     *
     * @param mediaPath    absolute path
     * @param durationMs   duration shown on the progress bar
     * @return AudioView
     */
    fun loadMediaFromStart(mediaPath: String, durationMs: Long): FbDefaultAudioView {
        // A start position of 0 makes resume skip the seek.
        return loadMedia(mediaPath, durationMs, 0L, false)
    }

    /**
     * Set initial position to init player
     *
     * @param initPositionMs init position will play from
     */
    fun setInitPosition(initPositionMs: Long): FbDefaultAudioView {
        // resume only reads this while mediaLoaded is true, which is before the first resume after
        // a load.
        savedPositionMs = initPositionMs
        return this
    }

    fun setControlView(audioControlView: AudioControlView): FbDefaultAudioView {
        this.controlView = audioControlView
        // State is copied to the new control only once the presenter is prepared; until then the
        // control keeps what it shows until callbacks arrive.
        if (mediaPresenter.isPrepared()) {
            audioControlView.setPlaying(isPlaying)
            audioControlView.updateProgress(mediaPresenter.currentPosition, mediaPresenter.duration)
            audioControlView.setPlayable(playable)
        }
        binding.rootLayout.removeAllViews()
        // removeAllViews above keeps exactly one control in rootLayout.
        binding.rootLayout.addView(audioControlView.getView(), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return this
    }

    fun setAudioPlayable(playable: Boolean): FbDefaultAudioView {
        this.playable = playable
        controlView?.setPlayable(playable)
        return this
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        controlView?.setPlaying(isLoading)
    }

    override fun onPositionDiscontinuity(duration: Long, position: Long) {
        controlView?.updateProgress(duration, position)
    }

    override fun onVolumeChanged(volume: Float) {
    }


    fun createControlListener(): FbDefaultAudioControlView.ControlListener {
        return object : FbDefaultAudioControlView.ControlListener {
            override fun onSeekStarted(time: Long) {
            }

            override fun onSeekFinished(time: Long) {
                // Seeks only when the drag ends; onSeekStarted does nothing, so playback carries
                // on during the drag.
                seekTo(time)
            }

            /**
             * A touch that the control counts as a tap toggles between pause and resume.
             */
            override fun onTap() {
                if (isPlaying) {
                    pause()
                } else {
                    resume()
                }
            }
        }
    }
}
