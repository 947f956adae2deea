/*
 * Wraps one ExoPlayer behind a chainable presenter. Setters store URI, cache, volume, speed,
 * repeat mode, surface and listeners in a lazily built MediaConfig, and push them to the player if
 * one exists, so initPlayer can reapply them to a player created later. play and prepare build the
 * player and MediaSource on demand from the stored URI. Player callbacks are tracked in
 * PracticeViewState and passed on to the optional PlayerListener view and the PlayerEventListener3
 * list. While playing, an Rx interval pushes position and buffered percent on the main thread, and
 * a headset observer can pause playback; release tears all of this down.
 */
package com.vallenix.android.mediaplayer

import android.content.Context
import android.net.Uri
import android.view.TextureView
import androidx.annotation.FloatRange
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.source.MediaSource
import com.vallenix.android.util.HeadsetObserver
import java.util.concurrent.TimeUnit
import unnamed.AudioFocusHelper
import unnamed.DataSourceFactory
import io.reactivex.disposables.Disposable as Disposable
import unnamed.ExoPlayerConfig
import androidx.media3.exoplayer.ExoPlayer as ExoPlayerEngine
import androidx.media3.exoplayer.video.VideoFrameMetadataListener as FrameListener
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.MediaCacheConfig
import unnamed.MediaPlayerLogger
import unnamed.MediaUrlChecker
import io.reactivex.Observable as Observable3
import unnamed.PlayerEventListener3
import unnamed.PlayerListener
import unnamed.PracticeViewState
import io.reactivex.schedulers.Schedulers
import unnamed.StringUtils

class MediaPresenter @JvmOverloads constructor(
    private val context: Context,
    private val mediaView: PlayerListener? = null
) {
    /**
     * Null until initPlayer runs; release sets it back to null, and the next play or prepare
     * builds a fresh player.
     */
    private var player: ExoPlayerEngine? = null
    /**
     * Null means the source must be rebuilt from mediaConfig.uri; setMediaUri clears it so the
     * next prepare or play loads the new URI.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Non-null and not disposed means the progress timer is running; startProgressTimer checks
     * this so it never starts a second interval.
     */
    private var progressDisposable: Disposable? = null
    private val mediaConfig: MediaConfig by lazy { MediaConfig() }
    private val mediaStatus: PracticeViewState by lazy { PracticeViewState() }
    private var audioFocus: AudioFocusHelper? = null
    private var headsetObserver: HeadsetObserver? = null
    /**
     * Set by release and cleared by initPlayer, so a second release does nothing until a new
     * player exists.
     */
    private var released: Boolean = false

    fun pause(): MediaPresenter {
        // Without a player, pause returns at once: the timer, the view and the listeners are left
        // alone.
        player?.pause() ?: return this
        stopProgressTimer()
        mediaView?.onLoadingChanged(false)
        // Clears the buffering flag, so listeners get onLoadingChanged(false) only if it was set
        // before.
        updatePlayingState(false)
        mediaConfig.mediaListeners.forEach { it.onPause() }
        headsetObserver?.stopObserve()
        return this
    }

    fun playWithAudioFocus(): MediaPresenter {
        // playWithoutFocus stores its argument in playWhenReady, so passing false there makes this
        // call play directly, with no audio focus.
        if (!mediaConfig.playWhenReady) {
            this.play()
            return this
        }
        if (audioFocus == null) {
            // Built once and reused; the focus value is ignored, so any focus change pauses
            // playback.
            audioFocus = AudioFocusHelper(object : AudioFocusHelper.FocusListener {
                override fun onFocusChanged(focus: Int) {
                    this@MediaPresenter.pause()
                }
            })
        }
        if (audioFocus!!.isFocusGranted()) {
            this.play()
            return this
        }
        // When focus is not yet granted, this returns at once and play runs later, only if the
        // request callback reports true; a denial leaves playback stopped.
        audioFocus!!.requestFocus(context) {
            if (it) this.play()
        }
        return this
    }

    fun prepare(): MediaPresenter {
        if (player == null) {
            initPlayer()
        }
        if (mediaSource == null) {
            mediaSource = createMediaSource(mediaConfig.uri, mediaConfig.mediaCache)
            // A null source means createMediaSource has already reported the empty URI; returning
            // here skips prepare and leaves mediaSource null, so the next call tries again.
            player!!.setMediaSource(mediaSource ?: return this)
        }
        // Runs on every call, even when the source was already set.
        player!!.prepare()
        return this
    }

    fun play() {
        if (player == null) {
            initPlayer()
        }
        if (mediaSource == null) {
            mediaSource = createMediaSource(mediaConfig.uri, mediaConfig.mediaCache)
            player!!.setMediaSource(mediaSource ?: return)
        }
        // pageSize holds the last state seen in onPlaybackStateChanged: an idle player is prepared
        // first, and an ended one is rewound so play starts from 0.
        if (mediaStatus.pageSize == Player.STATE_IDLE) {
            prepare()
        }
        if (mediaStatus.pageSize == Player.STATE_ENDED) {
            player!!.seekTo(0)
        }
        player!!.play()
        mediaView?.onLoadingChanged(true)
        // setMediaUri sets showAnswers to true and the end of this method sets it to false, so
        // listeners get true only on the first play after a new URI.
        mediaConfig.mediaListeners.forEach { it.onIsPlayingChanged(mediaStatus.showAnswers) }
        startProgressTimer()
        if (headsetObserver == null) {
            headsetObserver = HeadsetObserver(context)
        }
        // Each play registers the pause callback again; pause stops the observer.
        headsetObserver?.startObserve { this.pause() }
        mediaStatus.showAnswers = false
    }

    fun release() {
        if (released) return
        // The timer stops before the player is released, because its tick reads player!! and would
        // throw once the field is null.
        stopProgressTimer()
        abandonAudioFocus()
        releaseHeadsetObserver()
        player?.release()
        player = null
        mediaSource = null
        mediaConfig.reset()
        mediaStatus.reset()
        released = true
    }

    fun removeListener(mediaListener: PlayerEventListener3?): MediaPresenter {
        mediaListener ?: return this
        // Removing a listener that was never added leaves the list unchanged.
        if (!mediaConfig.mediaListeners.contains(mediaListener)) return this
        mediaConfig.mediaListeners.remove(mediaListener)
        return this
    }

    fun seekTo(positionMs: Long): MediaPresenter {
        // Unlike play, seeking does not create a player; the call is dropped when none exists.
        if (player == null) return this
        if (mediaStatus.pageSize == Player.STATE_IDLE) {
            prepare()
        }
        player!!.seekTo(positionMs)
        return this
    }

    fun setMediaUri(mediaUri: Uri, mediaCache: MediaCacheConfig?): MediaPresenter {
        // An empty URI only logs a warning; the current URI and source stay as they were.
        if (MediaUrlChecker.isEmptyUri(mediaUri)) {
            MediaPlayerLogger.warnEmptyMediaPath(context.javaClass.name, "MediaPresenter")
            return this
        }

        val newPath = mediaUri.toString()

        if (mediaSource != null) {
            // The same URL as the built source is a no-op, so playback continues. If no source is
            // built yet, the same URL still passes and resets the flags below.
            if (StringUtils.isSame(currentUrl, newPath)) return this
            MediaPlayerLogger.logResetMediaPath(currentUrl, newPath, context.javaClass.simpleName)
        }
        // The player keeps its old media until the next prepare or play sets the new source.
        mediaSource = null
        mediaConfig.uri = mediaUri
        mediaConfig.mediaCache = mediaCache
        mediaStatus.showHints = true
        mediaStatus.showAnswers = true
        // Setting position to 0 restarts the buffered-percent polling in the progress timer.
        mediaStatus.position = 0
        return this
    }

    fun setPlaybackSpeed(playSpeed: Float): MediaPresenter {
        // Zero or negative speeds are ignored, e.g. 0f leaves the stored speed unchanged.
        if (playSpeed <= 0.0) {
            return this
        }
        // Compared with the player's current speed only while a player exists.
        if (player != null && playSpeed == playbackSpeed) {
            return this
        }
        // Stored even without a player, so initPlayer can apply it. A new player runs at 1f, so a
        // stored 1f returns early above, while a stored 1.5f is applied.
        mediaConfig.playbackSpeed = playSpeed
        player?.let {
            it.playbackParameters = PlaybackParameters(playSpeed)
            mediaView?.onVolumeChanged(playSpeed)
            mediaConfig.mediaListeners.forEach { listener ->
                listener.onVolumeChanged(playSpeed)
            }
        }
        return this
    }

    fun setUpdateIntervalMs(progressSyncInterval: Int): MediaPresenter {
        mediaConfig.updateIntervalMs = progressSyncInterval
        // A running timer is restarted so the new interval takes effect now; otherwise the value
        // is used at the next start.
        if (progressDisposable == null) return this
        if (progressDisposable!!.isDisposed) return this
        stopProgressTimer()
        startProgressTimer()
        return this
    }

    fun setRepeatMode(repeatMode: Int): MediaPresenter {
        // The repeat mode is kept in retryCount so initPlayer can apply it to a later player.
        mediaConfig.retryCount = repeatMode
        player?.setRepeatMode(repeatMode)
        return this
    }

    fun setVideoFrameMetadataListener(videoFrameMetadataListener: FrameListener): MediaPresenter {
        mediaConfig.videoListener = videoFrameMetadataListener
        player?.setVideoFrameMetadataListener(videoFrameMetadataListener)
        return this
    }

    fun setTextureView(textureView: TextureView?): MediaPresenter {
        mediaConfig.textureView = textureView
        player?.setVideoTextureView(textureView)
        return this
    }

    fun setVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float): MediaPresenter {
        mediaConfig.volume = volume
        player?.volume = volume
        return this
    }

    private fun startProgressTimer() {
        if (progressDisposable != null) {
            if (!progressDisposable!!.isDisposed) {
                return
            }
        }
        // interval emits first after one full period, e.g. 500 ms with updateIntervalMs = 500.
        // observeOn moves each tick to the main thread, where the player is read.
        progressDisposable = Observable3.interval(mediaConfig.updateIntervalMs.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe({
                // Requires the last stored state to be READY or ENDED, and the live player to be
                // neither IDLE nor ENDED with playWhenReady set; in effect, ready and meant to
                // play.
                if (this.isPlaying && isPlaybackActive()) {
                    // The arguments follow the swapped getters described at currentPosition: the
                    // length first, then the position.
                    mediaView?.onPositionDiscontinuity(this.currentPosition, this.duration)
                    mediaConfig.mediaListeners.forEach { listener ->
                        listener.onPlaybackPositionUpdate(this.currentPosition, this.duration)
                    }
                }

                // 缓冲未完成时同步缓冲进度
                if (mediaStatus.position < 100) {
                    // Buffered percent is polled only until it reaches 100; a new URI starts the
                    // polling again.
                    mediaStatus.position = player!!.bufferedPercentage

                    // Listeners get the buffered percent through onPlaybackStateChanged.
                    mediaConfig.mediaListeners
                        .forEach { listener -> listener.onPlaybackStateChanged(mediaStatus.position) }
                }
            }, {})
    }

    private fun releaseHeadsetObserver() {
        if (headsetObserver != null) {
            // Stops the observer and drops it, so the next play builds a new one.
            headsetObserver!!.stopObserve()
            headsetObserver = null
        }
    }

    private fun stopProgressTimer() {
        if (progressDisposable != null) {
            if (!progressDisposable!!.isDisposed) {
                progressDisposable!!.dispose()
            }
            // Nulled even when already disposed, so startProgressTimer builds a new interval.
            progressDisposable = null
        }
    }

    /**
     * 更新缓冲状态，由播放状态回调或暂停操作触发
     *
     * @param isPlaying 为 true 表示正在缓冲
     */
    private fun updatePlayingState(isPlaying: Boolean) {
        // The view and listeners are told only when the flag changes; isLocked holds the last one.
        if (mediaStatus.isLocked == isPlaying) {
            //状态无变化，不更新
            return
        }
        mediaStatus.isLocked = isPlaying
        // The view gets onIsPlayingChanged, and listeners get onLoadingChanged, with the same
        // flag.
        mediaView?.onIsPlayingChanged(isPlaying)
        mediaConfig.mediaListeners
            .forEach {
                it.onLoadingChanged(isPlaying)
            }
    }

    private fun abandonAudioFocus() {
        if (audioFocus != null) {
            audioFocus!!.abandonFocus()
            audioFocus = null
        }
    }

    fun addListener(mediaListener: PlayerEventListener3?): MediaPresenter {
        // A null listener is logged and ignored.
        mediaListener ?: run {
            MediaPlayerLogger.warnNullMediaListener(context.javaClass.name, "MediaPresenter")
            return this
        }
        if (mediaConfig.mediaListeners.contains(mediaListener)) return this
        mediaConfig.mediaListeners.add(mediaListener)

        val count = mediaConfig.mediaListeners.size
        // A fourth distinct listener is still added; the count only triggers a warning.
        if (count > 3) {
            MediaPlayerLogger.warnTooManyListeners(context.javaClass.name, "MediaPresenter", count)
        }
        return this
    }

    private fun createMediaSource(mediaUri: Uri?, mediaCache: MediaCacheConfig?): MediaSource? {
        if (MediaUrlChecker.isEmptyUri(mediaUri)) {
            // Only the view receives this error, with code -1; the listeners are not told.
            val error = PlaybackException("创建MediaSource失败，媒体地址为空", Throwable(), -1)
            mediaView?.onPlayerError(error)
            MediaPlayerLogger.errorEmptyMediaSource(context.javaClass.simpleName, "MediaPresenter")
            return null
        }
        return ExoPlayerConfig.createMediaSource(
            context,
            mediaUri,
            mediaCache,
            if (!MediaUrlChecker.isRtmp(mediaUri)) null else DataSourceFactory { input, length ->
                this.mediaConfig.mediaListeners.forEach {
                    it.onPayloadReceived(input, length)
                }
            }
        )
    }

    private fun initPlayer() {
        val builder = ExoPlayerEngine.Builder(context)
            .setRenderersFactory(ExoPlayerConfig.createRenderFactory(context))

        // The LoadControl is applied only here, so setLoadControl takes effect for the next player
        // built, not the current one.
        mediaConfig.errorListener?.let { builder.setLoadControl(it) }
        // Only positive values reach the builder; zero keeps the builder's default seek
        // increments.
        if (mediaConfig.positionMs > 0) builder.setSeekBackIncrementMs(mediaConfig.positionMs)
        if (mediaConfig.durationMs > 0) builder.setSeekForwardIncrementMs(mediaConfig.durationMs)

        player = builder.build()
        // Clearing released lets release run again for this new player.
        released = false
        player!!.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                mediaView?.onPlayerError(error)
                mediaConfig.mediaListeners.forEach { listener ->
                    listener.onPlayerError(error)
                }
                MediaPlayerLogger.logPlayError(
                    currentUrl,
                    if (mediaConfig.mediaCache != null) mediaConfig.mediaCache!!.cacheDir.absolutePath else "",
                    isPlaying,
                    context.javaClass.simpleName,
                    "MediaPresenter",
                    error
                )
            }

            override fun onPlaybackStateChanged(state: Int) {
                // The buffering flag is recomputed for every state, so leaving BUFFERING sends
                // false.
                val isBuffering = state == Player.STATE_BUFFERING
                updatePlayingState(isBuffering)

                // pageSize still holds the previous state until the end of this callback, so the
                // end of media is handled once, on the move into ENDED.
                if (state == Player.STATE_ENDED && mediaStatus.pageSize != Player.STATE_ENDED) {
                    // pause stops the timer and the headset observer. With endWay 1 the player is
                    // rewound and 0 is sent as the second argument; otherwise the same value is
                    // sent for both.
                    this@MediaPresenter.pause()
                    // endWay 为 1 时播放结束后回到开头
                    if (mediaConfig.endWay == 1) {
                        seekTo(0)
                        mediaView?.onPositionDiscontinuity(currentPosition, 0L)
                    } else {
                        mediaView?.onPositionDiscontinuity(currentPosition, currentPosition)
                    }

                    mediaConfig.mediaListeners.forEach { listener ->
                        listener.onRenderedFirstFrame()
                    }
                }

                // isPlaying still reads the previous state here, so a READY from IDLE or BUFFERING
                // passes. showHints is true after setMediaUri and false after the first call, so
                // listeners see true once per URI.
                if ((state == Player.STATE_READY || mediaStatus.pageSize == Player.STATE_ENDED) && !isPlaying) {
                    mediaConfig.mediaListeners.forEach {
                        it.onPlaybackSuppressed(mediaStatus.showHints)
                    }

                    mediaStatus.showHints = false
                }
                // The state is stored last, so every check above compares against the previous
                // state.
                mediaStatus.pageSize = state
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                mediaConfig.mediaListeners.forEach { listener ->
                    listener.onPlayWhenReadyChanged(playWhenReady, reason)
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                mediaConfig.mediaListeners.forEach { listener ->
                    listener.onVideoSizeChanged(videoSize)
                }
            }

            override fun onRenderedFirstFrame() {
                mediaConfig.mediaListeners.forEach { listener ->
                    listener.onSeekStarted()
                }
            }
        })

        // Reapplies the settings stored before this player existed; each setter now reaches the
        // player as well as the config.
        if (mediaConfig.textureView != null) setTextureView(mediaConfig.textureView)
        if (mediaConfig.videoListener != null) setVideoFrameMetadataListener(mediaConfig.videoListener!!)
        setRepeatMode(mediaConfig.retryCount)
        setVolume(mediaConfig.volume)
        setPlaybackSpeed(mediaConfig.playbackSpeed)
    }

    fun setEndWay(endWay: Int): MediaPresenter {
        mediaConfig.endWay = endWay
        return this
    }

    fun setLoadControl(loadControl: LoadControl): MediaPresenter {
        mediaConfig.errorListener = loadControl
        return this
    }

    fun setMediaPath(mediaPath: String?): MediaPresenter =
        setMediaPathCacheEnabled(mediaPath, false)

    fun setMediaPathWithCache(mediaPath: String?, mediaCache: MediaCacheConfig?): MediaPresenter {
        // A null path is parsed from an empty string and passed on to setMediaUri.
        val parse = Uri.parse(mediaPath ?: "")
        setMediaUri(parse, mediaCache)
        return this
    }

    fun setMediaPathCacheEnabled(mediaPath: String?, cacheEnable: Boolean): MediaPresenter {
        val mediaCache: MediaCacheConfig?
        if (cacheEnable) {
            // The cache uses the builder's default settings.
            mediaCache = MediaCacheConfig.Builder(context).build()
        } else {
            mediaCache = null
        }
        setMediaPathWithCache(mediaPath, mediaCache)
        return this
    }

    fun playWithoutFocus(requestAudioFocus: Boolean): MediaPresenter {
        mediaConfig.playWhenReady = requestAudioFocus
        return this
    }

    /**
     * The media's length: callers pass it where a duration goes (onPositionDiscontinuity(duration,
     * position)), while [duration] below gives the playback position.
     */
    val currentPosition: Long
        get() = player?.duration ?: 0L

    /**
     * Based on the last state stored by the callback, not the player's live flag; ENDED also
     * counts as playing.
     */
    val isPlaying: Boolean
        get() = mediaStatus.pageSize == Player.STATE_READY || mediaStatus.pageSize == Player.STATE_ENDED

    fun getListeners(): List<PlayerEventListener3> = mediaConfig.mediaListeners

    val currentUrl: String?
        get() = mediaConfig.uri?.toString()

    val playbackSpeed: Float
        get() = if (player != null) player!!.playbackParameters.speed else 1f

    /**
     * Unlike isPlaying, this reads the player's live state and playWhenReady.
     */
    fun isPlaybackActive(): Boolean {
        player ?: return false
        val playbackState = player!!.playbackState
        return playbackState != Player.STATE_IDLE &&
                playbackState != Player.STATE_ENDED &&
                player!!.playWhenReady
    }

    val duration: Long
        get() = if (player != null) player!!.currentPosition else 0L

    fun isReleased() = released

    /**
     * Prepared means a player exists and has left IDLE, read from the live player.
     */
    fun isPrepared() = player != null && player!!.playbackState != Player.STATE_IDLE
}
