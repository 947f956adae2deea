/*
 * Plays an episode's RTMP stream in a view inflated into the given container, starting as soon as
 * it is constructed. The init sets up a MediaPresenter with short buffers, a texture view and an
 * event listener. A playback error while started schedules one restart after two seconds, and
 * playback resuming cancels it. Video size changes reset the frame's aspect ratio, taking pixel
 * shape and rotation into account. Destroying the lifecycle owner stops playback, releases the
 * presenter and drops any pending retry.
 */
package com.vallenix.android.home.dialog.episode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import androidx.media3.ui.AspectRatioFrameLayout
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.mediaplayer.MediaPresenter
import com.vallenix.android.module.home.databinding.HomeEpisodeDialogRtmpModeViewBinding
import java.util.concurrent.TimeUnit
import androidx.lifecycle.LifecycleOwner
import unnamed.LifecycleListener
import androidx.media3.exoplayer.DefaultLoadControl
import unnamed.LoadingAnimationHelper
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.PlayerEventListener3
import unnamed.PlayerListener
import unnamed.PlayerLogger
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers as RxSchedulers
import unnamed.Switchable
import unnamed.ViewUtils5

class RTMPModeComponent(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val rtmpPlayerContainer: ViewGroup,
    val episode: Episode,
    private val rtmpPlayUrl: String,
) : Switchable, LifecycleListener, PlayerListener {
    private val binding: HomeEpisodeDialogRtmpModeViewBinding
    private val mediaPresenter: MediaPresenter

    private var playing = false
    private var ready = true

    // 播放器显示隐藏
    private var visible = true
    private var firstFrameRendered = false
    /**
     * Gates both retries and aspect-ratio updates; stopPlayback clears it so late callbacks do
     * nothing.
     */
    private var started = false
    /**
     * Holds at most one pending retry timer.
     */
    private var retryDisposable: Disposable? = null

    init {
        // Registering here is what makes onDestroy run stopPlayback when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(this)

        binding = HomeEpisodeDialogRtmpModeViewBinding.inflate(LayoutInflater.from(context))
        ViewUtils5.attachChild(rtmpPlayerContainer, binding.root)
        // Zoom mode fills the frame and crops whatever does not fit the aspect ratio.
        binding.contentFrame.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        // Init presenter
        mediaPresenter = MediaPresenter(context, this)
        // The values are minimum buffer 1000 ms, maximum buffer 5000 ms, 1000 ms buffered before
        // playback starts, and 1000 ms buffered after a rebuffer.
        val builder = DefaultLoadControl.Builder().setBufferDurationsMs(
            1000, 5000, 1000, 1000
        )
        val loadControl = builder.build()
        mediaPresenter.setLoadControl(loadControl)
        mediaPresenter.addListener(object : PlayerEventListener3 {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Playback resuming drops a pending retry.
                if (isPlaying) {
                    cancelRetry()
                }
                PlayerLogger.logPlay(episode.id, isPlaying, started, ready, firstFrameRendered, playing)
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (started) {
                    applyVideoSize(videoSize)
                }
            }

            override fun onRenderedFirstFrame() {
                firstFrameRendered = true
                PlayerLogger.logFirstFrame(episode.id)
            }

            // Errors only lead to a retry while started, so an error arriving after stopPlayback
            // does not restart the stream.
            override fun onPlayerError(e: PlaybackException) {
                PlayerLogger.logPlayerError(episode.id, started, ready, firstFrameRendered, playing, e)
                if (started) {
                    scheduleRetry()
                }
            }
        })
        mediaPresenter.setTextureView(binding.textureView)

        LoadingAnimationHelper.showLoading(binding.loading)
        mediaPresenter.setMediaPathCacheEnabled(rtmpPlayUrl, false)
        startPlayback()
        setPlayerVisible(true)
    }

    private fun startPlayback() {
        started = true
        mediaPresenter.playWithAudioFocus()
    }

    private fun stopPlayback() {
        started = false
        cancelRetry()
        mediaPresenter.release()
    }

    /**
     * 设置播放器显隐。
     *
     * @param visible 是否可见
     */
    private fun setPlayerVisible(visible: Boolean) {
        this.visible = visible
        // The container is shown only in portrait and while visible is true; in landscape it is
        // hidden whatever the flag says.
        rtmpPlayerContainer.visibility = if (!ViewUtils5.isLandscape(context.resources) && this.visible) View.VISIBLE else View.GONE
    }

    private fun scheduleRetry() {
        // While a timer is still pending, further errors do nothing, so a burst of errors yields
        // one restart.
        if (retryDisposable != null && !retryDisposable!!.isDisposed) {
            return
        }
        // The timer runs on the io scheduler, but the restart is delivered on the main thread.
        // Started is checked again there because playback may have stopped while the timer was
        // waiting.
        retryDisposable = Observable3.timer(2000L, TimeUnit.MILLISECONDS)
            .subscribeOn(RxSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe {
                if (started) {
                    startPlayback()
                }
            }
    }

    private fun cancelRetry() {
        // Once a timer has fired, its disposable reports disposed, so this does nothing and
        // scheduleRetry can still schedule a new one.
        if (retryDisposable != null && !retryDisposable!!.isDisposed) {
            retryDisposable!!.dispose()
            retryDisposable = null
        }
    }

    private fun applyVideoSize(videoSize: VideoSize) {
        val aspectRatio: Float
        // A zero dimension falls back to a square ratio instead of dividing by zero.
        if (videoSize.width == 0 || videoSize.height == 0) {
            aspectRatio = 1f
        } else {
            val ratio = videoSize.pixelWidthHeightRatio
            // For example, 1920x1080 with a pixel ratio of 1 gives 1.778. A rotation of 90 or 270
            // degrees then inverts it to 0.5625.
            aspectRatio = videoSize.width * ratio / videoSize.height
        }
        val displayRatio = when (videoSize.unappliedRotationDegrees) {
            90, 270 -> 1 / aspectRatio
            else -> aspectRatio
        }
        binding.contentFrame.setAspectRatio(displayRatio)
        PlayerLogger.logAspectRatio(episode.id, videoSize, started, ready, firstFrameRendered, playing, displayRatio)
    }

    /**
     * Always reports on, unlike the keynote component, which waits for its load.
     */
    override fun isOn(): Boolean {
        return true
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // empty
    }

    override fun onPositionDiscontinuity(position: Long, totalDuration: Long) {
        // empty
    }

    override fun onVolumeChanged(volume: Float) {
        // empty
    }

    override fun onPlayerError(e: PlaybackException) {
        // empty
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        binding.loading.visibility = if (isPlaying) View.VISIBLE else View.GONE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopPlayback()
    }
}
