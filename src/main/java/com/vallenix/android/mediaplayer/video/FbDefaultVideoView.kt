/*
 * Hosts a video player inside a bound layout: a TextureView handed to the inherited
 * mediaPresenter, a play button, an optional cover view, a loading animation and a control view
 * built on first use. Playback starts through startPlayback, which applies a pending initial
 * position once per source set by setVideoSource. Player events reach the registered listener and
 * the overridden callbacks, which switch the play button, cover, loading indicator, screen-on flag
 * and long-press overlay. Fullscreen moves this view from its parent into a container and back, so
 * exitFullscreen depends on the parent, layout params, height, ratio and orientation saved by
 * enterFullscreen. Gestures drive control visibility, play/pause, the overlay and seeking, and the
 * shared seeking flag keeps position updates from overwriting a drag.
 */
package com.vallenix.android.mediaplayer.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import com.bumptech.glide.Glide
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.BaseMediaView
import com.vallenix.android.mediaplayer.video.common.GestureProcessor
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import com.vallenix.android.mediaplayer.video.control.FbDefaultVideoControlView
import com.vallenix.android.videoplayer.R
import com.vallenix.android.videoplayer.databinding.FbDefaultVideoViewBinding
import java.util.concurrent.TimeUnit
import unnamed.Acceptor
import unnamed.ActivityUtils
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation as AnimatedDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter as AnimationOptions
import androidx.activity.OnBackPressedDispatcherOwner as BackPressOwner
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import unnamed.ContextUtils2 as ContextUtils
import unnamed.ControlsAnimator
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PlayerEventListener3 as PlayerEventListener
import io.reactivex.disposables.Disposable as RxDisposable
import io.reactivex.Observable as RxStream
import unnamed.SpeedControl
import unnamed.StringUtils
import unnamed.TriplePlaySpeedController
import unnamed.PlayerView2 as VideoControlView
import io.reactivex.schedulers.Schedulers as WorkSchedulers

/**
 * Video player view that wraps a TextureView with a media presenter,
 * an optional control view, a cover view and fullscreen support.
 *
 * Screenshot support: enable via [setScreenshotEnabled] to show a screenshot button
 * in the control view.
 *
 * Start gate: call [startPlayback] to begin playback. The play button and the cover view
 * are hidden once playback starts.
 *
 * Usage:
 * ```kotlin
 * playerView.apply {
 *     setInitPosition(savedPosition)
 *     setMedia("title", mediaPath)
 *     setCoverImage(coverUrl, ImageView.ScaleType.CENTER_CROP)
 *     setScreenshotEnabled(true)
 *     setFullscreenListener(object : FbDefaultVideoView.FullscreenListener {
 *         override fun onEnterFullscreen() { /* hide UI siblings */ }
 *         override fun onExitFullscreen() { /* restore UI siblings */ }
 *     })
 *     setShowCoverAfterComplete(true)
 *     setCornerRadius(10f)                    // clip to rounded corners
 * }
 * ```
 */
class FbDefaultVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseMediaView<FbDefaultVideoView>(context, attrs, defStyleAttr),
    SpeedControl {

    // View binding
    private val binding: FbDefaultVideoViewBinding =
        FbDefaultVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    // State fields
    private var videoTitle: String? = null
    /**
     * Null until setVideoControlView runs, either from the caller or lazily from
     * showControlsAndSchedule; every use goes through a safe call.
     */
    private var controlView: VideoControlView? = null
    /**
     * Milliseconds to seek to on the first startPlayback after a source is set; reset to 0 once
     * applied, and a value of 0 or less means no seek.
     */
    private var initPosition: Long = 0L

    // Cover view
    private var coverView: View? = null

    // Fullscreen
    private var fullscreenContainer: ViewGroup? = null
    /**
     * Backing field for isFullscreen; set only at the end of enterFullscreen and exitFullscreen,
     * after the view has been moved.
     */
    private var fullscreen = false
    /**
     * Captured by enterFullscreen and cleared at the end of exitFullscreen; exitFullscreen returns
     * early while it is null, so exiting without a prior enter does nothing.
     */
    private var originalParent: ViewGroup? = null
    /**
     * Layout params the view had in its original parent, reused unchanged when exitFullscreen adds
     * the view back.
     */
    private var originalLayoutParams: ViewGroup.LayoutParams? = null
    /**
     * Root height before fullscreen; -1 until the first enterFullscreen, and written back to the
     * root layout params on exit.
     */
    private var savedHeight = -1
    /**
     * Dimension ratio removed on entering fullscreen so MATCH_PARENT height can take effect;
     * restored on exit only when non-null.
     */
    private var savedVideoRatio: String? = null
    /**
     * Activity orientation request saved before fullscreen forces sensor landscape, then handed
     * back on exit.
     */
    private var savedOrientation = 0
    /**
     * Single listener slot; a later setFullscreenListener replaces the earlier one.
     */
    private var fullscreenListener: FullscreenListener? = null

    // Fullscreen listener
    interface FullscreenListener {
        /**
         * Called after the view is in the container, landscape is requested and the back callback
         * is enabled.
         */
        fun onEnterFullscreen()
        /**
         * Called after the view is back in its original parent, but before originalParent and
         * originalLayoutParams are cleared.
         */
        fun onExitFullscreen()
    }

    // Seeking flag — prevents progress overwrite during seek
    private var seeking = false

    // Screenshot
    private var screenshotEnabled = false
    /**
     * Receives the captured bitmap from onScreenshotClick; may be null when set through
     * setScreenshotConfig.
     */
    private var screenshotConsumer: Acceptor<Bitmap>? = null

    // Long-press overlay
    private var blurApplied = false

    // Auto-hide: hide controls after 5 seconds.
    private var autoHideDisposable: RxDisposable? = null

    // Show the cover view again when playback completes
    private var showCoverAfterComplete = false

    // Lifecycle
    private var backPressedCallback: BackPressedCallback? = null
    /**
     * Stored so exitFullscreen can reapply it; fullscreen itself always applies a radius of 0.
     */
    private var cornerRadius: Float = 0f

    // True until playback starts for the current source.
    // initPosition (if > 0) is applied on that start, then cleared.
    private var pendingStart = true

    /**
     * Read from the display_control_elements attribute, default true; when false, no play button
     * and no gesture handling are set up.
     */
    private var showControls = true
    /**
     * Gate for every keepScreenOn write in the player listener; nothing in this class changes it
     * from true.
     */
    private var keepScreenOn = true

    /**
     * Order matters: attributes are read first because showControls decides both the play button
     * and whether the GestureProcessor is attached further down.
     */
    init {
        // Read custom attributes
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FbDefaultVideView)
        // The styleable and attribute names are used as declared in resources; recycle follows at
        // once so the TypedArray is not held.
        showControls = ta.getBoolean(R.styleable.FbDefaultVideView_display_control_elements, true)
        ta.recycle()

        if (showControls) {
            binding.playButton.visibility = VISIBLE
            binding.playButton.setOnClickListener { startPlayback() }
        } else {
            binding.playButton.visibility = GONE
        }

        // Register event listener
        addMediaListener(object : PlayerEventListener {
            // Despite the callback name, this resets the UI to the stopped state: controls hidden,
            // play button back, cover restored if enabled, overlay removed.
            override fun onRenderedFirstFrame() {
                // Playback finished: hide controls and show the play button again
                binding.videoControlViewContainer.visibility = GONE
                // The play button is only restored when controls are enabled, matching the init
                // branch that keeps it GONE otherwise.
                if (showControls) binding.playButton.visibility = VISIBLE
                // Show cover after playback completes if feature is enabled
                if (showCoverAfterComplete && coverView != null) {
                    coverView?.visibility = VISIBLE
                }

                releaseBlur()
            }

            // Pausing lets the screen turn off again and removes the long-press overlay, which
            // applyBlur only shows while playing.
            override fun onPause() {
                if (keepScreenOn) {
                    binding.root.keepScreenOn = false
                }
                releaseBlur()
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                updateAspectRatio(videoSize)
            }

            // An error leaves the screen free to sleep and removes any overlay, the same cleanup
            // as a pause.
            override fun onPlayerError(exception: PlaybackException) {
                if (keepScreenOn) {
                    binding.root.keepScreenOn = false
                }
                releaseBlur()
            }

            // Sets keepScreenOn to true whatever the isPlaying value is; onPause and onPlayerError
            // are the places that turn it off.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (keepScreenOn) {
                    binding.root.keepScreenOn = true
                }
            }
        })

        // Set TextureView for video rendering
        setVideoTextureView(binding.textureView)

        // Register lifecycle if hosted in an Activity
        val activity = ActivityUtils.getActivity(context)
        // Lifecycle binding needs an Activity that is a LifecycleOwner; outside one, nothing is
        // bound and no back-press callback exists.
        if (activity is LifecycleProvider) {
            bindLifecycle(activity)

            // Register back press handler for fullscreen exit
            if (context is BackPressOwner) {
                // Created disabled so back presses pass through normally; enterFullscreen enables
                // it and exitFullscreen disables it again.
                backPressedCallback = object : BackPressedCallback(false) {
                    override fun handleOnBackPressed() {
                        if (isFullscreen) {
                            exitFullscreen()
                        }
                    }
                }
                // Registered with the activity as lifecycle owner, so the dispatcher drops the
                // callback when that lifecycle is destroyed; release also removes it.
                context.onBackPressedDispatcher.addCallback(activity, backPressedCallback!!)
            }
        }

        // Load loading animation
        val options = AnimationOptions()
        // Glide is only used with a usable context; otherwise the loading view keeps whatever its
        // layout gives it.
        if (ContextUtils.isValid(context)) {
            // FitCenter is applied both to plain bitmaps and, through the GIF transformation, to
            // each animated frame, so either kind of drawable is scaled the same way.
            context.let { Glide.with(it) }
                .load(R.drawable.video_loading_anim)
                .optionalTransform(options)
                .optionalTransform(
                    AnimatedDrawable::class.java,
                    AnimatedDrawableTransformation(options)
                )
                .into(binding.loading)
        }

        // Set up gesture processor for horizontal scroll seeking
        if (showControls) {
            // Gestures are read from contentFrame; the anonymous listener keeps its own scroll
            // state across calls, separate from the view's fields.
            GestureProcessor(binding.contentFrame).addListener(object :
                GestureProcessor.GestureListener {
                override fun onSingleTapConfirmed(): Boolean {
                    toggleControls()
                    return true
                }

                // 0 doubles as the unset marker: the first scroll event of a drag captures the
                // current position here.
                private var startPosition: Long = 0
                private var targetPosition: Long = 0
                private var scrolling = false
                // 3 * 60 * 1000 = 180000 ms, so a full-width swipe covers three minutes of video.
                private val seekRangeMs = 3 * 60 * 1000L
                // Scroll seeking only works in fullscreen and with a known duration. Example:
                // start 60000, percent 0.25, target = 60000 + 180000 * 0.25 = 105000, then clamped
                // to the range 0 to duration.
                override fun onHorizontalScroll(percent: Float) {
                    if (!isFullscreen) {
                        return
                    }
                    if (duration == 0L) {
                        return
                    }
                    if (!scrolling) {
                        scrolling = true
                    }
                    // Raising the shared seeking flag makes onPositionDiscontinuity ignore player
                    // updates, so only this drag writes progress until onScrollEnd.
                    if (!seeking) {
                        seeking = true
                    }
                    if (startPosition == 0L) {
                        startPosition = position
                    }
                    targetPosition = (startPosition + seekRangeMs * percent).toLong()
                    if (targetPosition < 0) targetPosition = 0
                    if (targetPosition > duration) targetPosition = duration
                    // The forward flag compares target to the drag start, e.g. 105000 against
                    // 60000 gives true; a leftward swipe gives false.
                    updateProgress(duration, targetPosition, (targetPosition - startPosition) >= 0)
                    onPositionDiscontinuity(duration, targetPosition)
                }

                // The real seek happens only here, once per drag, using the last clamped target;
                // the overlay is hidden and startPosition reset for the next drag.
                override fun onScrollEnd() {
                    if (!isFullscreen) {
                        return
                    }
                    if (scrolling) {
                        scrolling = false
                        startPosition = 0
                        mediaPresenter.seekTo(targetPosition)
                        clearDisplay()
                    }
                    if (seeking) {
                        seeking = false
                    }
                }

                // Long press shows the overlay, release removes it
                override fun onLongPress() {
                    // applyBlur itself checks isPlaying and the blurApplied flag, so repeated long
                    // presses add only one overlay.
                    applyBlur()
                }

                override fun onLongPressEnd() {
                    releaseBlur()
                }

                // Double-tap: toggle play/pause once the media is prepared
                override fun onDoubleTap(): Boolean {
                    // Returns false while released or not yet prepared, so the double tap is not
                    // consumed and playback is not started early.
                    if (!mediaPresenter.isReleased()) {
                        if (mediaPresenter.isPrepared()) {
                            if (isPlaying) {
                                pause()
                            } else {
                                startPlayback()
                            }
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }

    /**
     * Forwards the view to the presenter; init calls this with the bound TextureView before any
     * source is set.
     */
    fun setVideoTextureView(textureView: TextureView?) {
        mediaPresenter.setTextureView(textureView)
    }

    /**
     * Set a media source without caching.
     * Call [startPlayback] to start playback.
     */
    fun setMedia(title: String?, mediaPath: String): FbDefaultVideoView {
        // Same as setVideoSource with caching off.
        return setVideoSource(title, mediaPath, false)
    }

    // Video source

    fun setVideoSource(
        title: String?,
        mediaPath: String,
        cacheEnable: Boolean
    ): FbDefaultVideoView {
        // The title is kept so a control view attached later can be given it; an existing control
        // view is updated now.
        videoTitle = title
        this.controlView?.setMessage(videoTitle)
        mediaPresenter.setMediaPathCacheEnabled(mediaPath, cacheEnable)
        // Marks the source as not yet started, so the next startPlayback applies initPosition if
        // it is above 0.
        pendingStart = true
        return this
    }

    /**
     * Height 0 lets the ConstraintLayout ratio decide the height, e.g. "16:9" on a 1080 px wide
     * root gives 607 px; the cast requires the root to sit in a ConstraintLayout.
     */
    fun setVideoRatio(videoRatio: String): FbDefaultVideoView {
        val lp = binding.root.layoutParams as ConstraintLayout.LayoutParams
        lp.height = 0
        lp.dimensionRatio = videoRatio
        return this
    }

    // Cover image

    fun setCoverImage(url: String?, scaleType: ImageView.ScaleType): FbDefaultVideoView {
        // An empty URL or unusable context hides the background image instead of loading.
        if (StringUtils.isEmpty(url) || !ContextUtils.isValid(context)) {
            binding.backgroundImage.visibility = GONE
        } else {
            Glide.with(context)
                .load(url)
                .into(binding.backgroundImage)
            // The scale type is set after the Glide request is issued, so it applies to whatever
            // image ends up in the view.
            binding.backgroundImage.scaleType = scaleType
            binding.backgroundImage.visibility = VISIBLE
        }
        return this
    }

    /**
     * Colours the bound root, which is what shows behind the video and cover.
     */
    fun setBackgroundColorValue(@ColorInt color: Int): FbDefaultVideoView {
        binding.root.setBackgroundColor(color)
        return this
    }

    /**
     * Read by the player listener callback at init; only takes effect if a cover view has been
     * set.
     */
    fun setShowCoverAfterComplete(show: Boolean): FbDefaultVideoView {
        showCoverAfterComplete = show
        return this
    }

    /**
     * Forwards this callback's flag to the control view as its playing state; nothing happens
     * before a control view exists.
     */
    override fun onLoadingChanged(enabled: Boolean) {
        controlView?.setPlaying(enabled)
    }

    /**
     * The value is passed to the control view as its scale.
     */
    override fun onVolumeChanged(speed: Float) {
        controlView?.setScale(speed)
    }

    /**
     * Delegates to the presenter in both directions, so this view keeps no speed of its own; this
     * is the SpeedControl property.
     */
    override var playSpeed: Float
        get() = mediaPresenter.playbackSpeed
        set(speed) {
            mediaPresenter.setPlaybackSpeed(speed)
        }

    /**
     * Shows the loading animation while the flag is true and removes it from layout otherwise.
     */
    override fun onIsPlayingChanged(visible: Boolean) {
        binding.loading.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Convenience form: clicking the cover starts playback.
     */
    fun setCoverViewWithClick(coverView: View): FbDefaultVideoView {
        return setCoverViewWithListener(coverView) { startPlayback() }
    }

    /**
     * Any earlier cover is removed first, so the root holds at most one cover view added by this
     * method.
     */
    fun setCoverViewWithListener(
        coverView: View,
        onCoverClickListener: View.OnClickListener
    ): FbDefaultVideoView {
        if (this.coverView != null) {
            binding.root.removeView(this.coverView)
        }
        this.coverView = coverView
        this.coverView?.setOnClickListener(onCoverClickListener)
        // The cover fills the root.
        binding.root.addView(this.coverView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        return this
    }

    /**
     * While fullscreen the radius is only stored; exitFullscreen applies it later if it is above
     * 0.
     */
    fun setCornerRadius(radius: Float): FbDefaultVideoView {
        cornerRadius = radius
        if (!isFullscreen) {
            applyCornerRadius(cornerRadius)
        }
        return this
    }

    /**
     * Brings the new control view up to date with playing state, speed and, once prepared,
     * progress, then makes it the only child of the container.
     */
    fun setVideoControlView(videoControlView: VideoControlView): FbDefaultVideoView {
        this.controlView = videoControlView
        controlView?.setPlaying(isPlaying)
        controlView?.setScale(mediaPresenter.playbackSpeed)
        if (mediaPresenter.isPrepared()) {
            controlView?.setPlaybackProgress(mediaPresenter.currentPosition, mediaPresenter.duration)
        }
        binding.videoControlViewContainer.removeAllViews()
        binding.videoControlViewContainer.addView(controlView!!.view, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        return this
    }

    // Initial position

    fun setInitPosition(positionMs: Long): FbDefaultVideoView {
        // Applied on the next startPlayback only while the source is still pending; values of 0 or
        // less are ignored.
        initPosition = positionMs
        return this
    }

    // Fullscreen container

    fun setFullscreenContainer(container: ViewGroup?): FbDefaultVideoView {
        // If left null, enterFullscreen and exitFullscreen fall back to the activity's
        // android.R.id.content.
        fullscreenContainer = container
        return this
    }

    // Fullscreen listener

    fun setFullscreenListener(listener: FullscreenListener): FbDefaultVideoView {
        fullscreenListener = listener
        return this
    }

    // Screenshot

    fun setScreenshotEnabled(enabled: Boolean): FbDefaultVideoView {
        // The consumer comes from the hosting FbActivity, so the binding root's context must be
        // one; the flag only reaches control views built later by createControlView.
        return setScreenshotConfig(
            enabled,
            ScreenshotUtil.createSaveToAlbumCallback((binding.root.context as FbActivity))
        )
    }

    fun setScreenshotConfig(
        enabled: Boolean,
        consumer: Acceptor<Bitmap>?
    ): FbDefaultVideoView {
        // Stored only; read when createControlView builds a control view and when a screenshot is
        // captured.
        screenshotEnabled = enabled
        screenshotConsumer = consumer
        return this
    }

    // Playback controls

    fun startPlayback(): FbDefaultVideoView {
        // Returns early while playing, so a second tap does not seek back to initPosition or
        // request audio focus again.
        if (isPlaying) {
            return this
        }
        // Apply init position if pending
        if (pendingStart && initPosition > 0) {
            // Example: setInitPosition(30000) then startPlayback seeks to 30000; after a pause,
            // startPlayback does not seek because pendingStart is now false.
            seekTo(initPosition)
        }
        // Playback is requested through the presenter with audio focus; the play button and cover
        // are then hidden.
        mediaPresenter.playWithAudioFocus()
        binding.playButton.visibility = GONE
        if (coverView != null) {
            coverView!!.visibility = GONE
        }

        // Both are cleared so that only a new setVideoSource arms another initial seek.
        pendingStart = false
        initPosition = 0L
        return this
    }

    // Fullscreen toggle

    fun toggleFullscreen() {
        // Switches on the stored flag, so the two directions always alternate.
        if (isFullscreen) {
            exitFullscreen()
        } else {
            enterFullscreen()
        }
    }

    fun enterFullscreen() {
        // Does nothing without a hosting activity, because the orientation and window flags need
        // it.
        val activity = ActivityUtils.getActivity(context) ?: return
        if (fullscreenContainer == null) {
            fullscreenContainer = activity.findViewById(android.R.id.content)
        }
        originalParent = parent as ViewGroup
        if (originalParent == null) return

        // The original params are saved before removal and given back unchanged on exit.
        originalLayoutParams = layoutParams
        originalParent!!.removeView(this)
        // The view is added to the container with MATCH_PARENT in both directions.
        fullscreenContainer!!.addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        // Expand ViewBinding root (not FbDefaultVideoView — that's already MATCH_PARENT)
        val rootLp = binding.root.layoutParams as ConstraintLayout.LayoutParams
        // The inline height is saved so exit can restore it, for example 0
        // when a dimension ratio is in use.
        savedHeight = rootLp.height
        // MATCH_PARENT height only fills the screen once the dimension ratio is dropped below,
        // which is why the ratio is saved and cleared too.
        rootLp.height = ViewGroup.LayoutParams.MATCH_PARENT

        val ratio = rootLp.dimensionRatio
        if (ratio != null) {
            savedVideoRatio = ratio
            rootLp.dimensionRatio = null
        }

        // Lock landscape
        savedOrientation = activity.requestedOrientation
        // Sensor landscape still lets the device flip between the two landscape sides; the
        // previous request is kept for exit.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Pass fullscreen to control view
        controlView?.setCollapsed(true)
        // Corners are squared in fullscreen; the stored cornerRadius is kept for exit.
        applyCornerRadius(0f)
        fullscreen = true
        // Enabling the callback lets the system back press call exitFullscreen instead of leaving
        // the screen.
        backPressedCallback?.setEnabled(true)

        fullscreenListener?.onEnterFullscreen()
    }

    fun exitFullscreen() {
        // Needs the state saved by enterFullscreen; without a prior enter, originalParent is null
        // and this returns before changing anything.
        val activity = ActivityUtils.getActivity(context) ?: return
        if (fullscreenContainer == null) {
            fullscreenContainer = activity.findViewById(android.R.id.content)
        }
        if (originalParent == null) return

        fullscreenContainer!!.removeView(this)
        // The saved params are passed back as they were, so the view regains its earlier size and
        // constraints.
        originalParent!!.addView(this, originalLayoutParams!!)

        // Restore ViewBinding root
        val rootLp = binding.root.layoutParams as ConstraintLayout.LayoutParams
        // Restores the pre-fullscreen height, e.g. 0 when a ratio was set, and reapplies the saved
        // ratio if there was one.
        rootLp.height = savedHeight
        if (savedVideoRatio != null) rootLp.dimensionRatio = savedVideoRatio

        activity.requestedOrientation = savedOrientation
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        controlView?.setCollapsed(false)
        // A radius of 0 is skipped, since the fullscreen state already left the outline with
        // radius 0.
        if (cornerRadius > 0) {
            applyCornerRadius(cornerRadius)
        }
        fullscreen = false
        backPressedCallback?.setEnabled(false)

        fullscreenListener?.onExitFullscreen()
        // Cleared after the listener runs, so a second exitFullscreen returns early.
        originalParent = null
        originalLayoutParams = null
    }

    // Lifecycle

    override fun release() {
        // The auto-hide timer is disposed even when the presenter was already released; the rest
        // runs only once.
        cancelAutoHide()
        if (mediaPresenter.isReleased()) return
        mediaPresenter.release()
        backPressedCallback?.remove()
        backPressedCallback = null
        // Passing null unbinds the lifecycle set in init.
        bindLifecycle(null)
    }

    override fun onCreate(owner: LifecycleProvider) {
        super.onCreate(owner)
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width with wrapping height gets a
        // default 16:9 ratio so the view has a height.
        if (layoutParams != null && layoutParams.width == -1
            && layoutParams.height == -2
        ) {
            setVideoRatio("16:9")
        }
    }

    val isFullscreen: Boolean
        get() = fullscreen

    // Display helpers
    fun updateProgress(duration: Long, position: Long, forward: Boolean) {
        // Shows the overlay and moves the control view's progress directly, even while seeking
        // blocks onPositionDiscontinuity.
        ControlsAnimator.showProgressOverlay(binding.root, duration, position, forward)
        controlView?.setPlaybackProgress(duration, position)
    }

    /**
     * Ignored while a drag is under way, so player position updates do not pull the progress back
     * from the preview.
     */
    override fun onPositionDiscontinuity(duration: Long, position: Long) {
        if (seeking) return
        controlView?.setPlaybackProgress(duration, position)
    }

    /**
     * Only hides the progress overlay; control view progress stays as last set.
     */
    fun clearDisplay() {
        ControlsAnimator.hideProgressOverlay(binding.root)
    }

    // ----------------------------------------------------------------
    // Controls visibility (toggle on tap, auto-hide after 5s)
    // ----------------------------------------------------------------

    // Toggle controls on tap
    fun toggleControls() {
        // The container's visibility is the only state used, so the auto-hide timer and the tap
        // agree.
        if (binding.videoControlViewContainer.visibility == VISIBLE) {
            hideControls()
        } else {
            showControlsAndSchedule()
        }
    }

    /**
     * Cancelling the timer stops a pending hide from running after the controls are already gone.
     */
    fun hideControls() {
        binding.videoControlViewContainer.visibility = GONE
        cancelAutoHide()
    }

    /**
     * The first tap builds the default control view on demand, so controls set earlier through
     * setVideoControlView are kept.
     */
    fun showControlsAndSchedule() {
        if (controlView == null) {
            setVideoControlView(createControlView())
        }

        binding.videoControlViewContainer.visibility = VISIBLE

        scheduleAutoHide()
    }

    /**
     * Any earlier timer is disposed first, so only one is active; the first emission comes after
     * AUTO_HIDE_CONTROL_DELAY_MS and hides the container on the main thread.
     */
    fun scheduleAutoHide() {
        cancelAutoHide()
        autoHideDisposable =
            RxStream.interval(AUTO_HIDE_CONTROL_DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(WorkSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    binding.videoControlViewContainer.visibility = GONE
                })
    }

    fun cancelAutoHide() {
        // Tolerates null and an already-disposed timer, so it is safe to call repeatedly, as
        // release and hideControls do.
        if (autoHideDisposable != null && !autoHideDisposable!!.isDisposed()) {
            autoHideDisposable!!.dispose()
        }
    }

    // Long-press overlay, shown only while playing
    fun applyBlur() {
        // The flag keeps show and remove paired, so releaseBlur only removes an overlay that was
        // actually shown.
        if (isPlaying && !blurApplied) {
            TriplePlaySpeedController.showOverlay(binding.root, this)
            blurApplied = true
        }
    }

    fun releaseBlur() {
        if (!blurApplied) return
        TriplePlaySpeedController.removeOverlay(binding.root, this)
        blurApplied = false
    }


    // Control view factory
    private fun createControlView(): VideoControlView {
        // Reads screenshotEnabled at build time and starts expanded; the listener below routes
        // clicks back into this view.
        return FbDefaultVideoControlView(context).apply {
            setScreenshotEnable(screenshotEnabled)
            setCollapsed(false)
            setListener(createControlListener())
        }
    }

    private fun createControlListener(): FbDefaultVideoControlView.PlayerControlListener {
        return object : FbDefaultVideoControlView.PlayerControlListener {
            /**
             * Mirrors the double tap: pause while playing, otherwise startPlayback.
             */
            override fun onPlayClick() {
                if (isPlaying) {
                    pause()
                } else {
                    startPlayback()
                }
            }

            override fun onFullscreenClick() =
                toggleFullscreen()

            override fun onBackClick() =
                exitFullscreen()

            override fun onSpeedClick() =
                TriplePlaySpeedController.applyTripleSpeed(this@FbDefaultVideoView)

            /**
             * Direction is taken from the previous position, e.g. 40000 after 30000 gives forward.
             */
            override fun onSeeking(
                duration: Long,
                position: Long,
                previousPosition: Long,
            ) = updateProgress(duration, position, position >= previousPosition)

            /**
             * Controls stay visible for the whole drag because the hide timer is cancelled until
             * onSeekEnd.
             */
            override fun onSeekStart(previewProgress: Long) {
                seeking = true
                cancelAutoHide()
            }

            /**
             * Clears the flag and overlay before seeking, then restarts the five-second hide.
             */
            override fun onSeekEnd(progress: Long) {
                seeking = false
                clearDisplay()
                scheduleAutoHide()
                seekTo(progress)
            }

            /**
             * Captures the TextureView content and hands the bitmap to screenshotConsumer, which
             * may be null.
             */
            override fun onScreenshotClick() =
                ScreenshotUtil
                    .captureViewSafely(binding.root.context as FbActivity, binding.textureView, screenshotConsumer)
        }
    }

    fun updateAspectRatio(videoSize: VideoSize) {
        // A zero dimension gives ratio 1. Example: 1920 x 1080 with pixel ratio 1 gives 1.777;
        // with 90 or 270 degrees of unapplied rotation this becomes 1 / 1.777 = 0.5625.
        val ratio = if (videoSize.height == 0 || videoSize.width == 0) 1f
        else (videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height.toFloat()
        val rotation = videoSize.unappliedRotationDegrees
        val effectiveRatio = if (rotation == 90 || rotation == 270) 1f / ratio else ratio
        binding.contentFrame.setAspectRatio(effectiveRatio)
    }

    private fun applyCornerRadius(radius: Float): FbDefaultVideoView {
        // Clips the root to a rounded outline; radius 0 still sets clipping, which then has square
        // corners.
        binding.root.outlineProvider = RadiusOutlineProvider(radius)
        binding.root.clipToOutline = true
        return this
    }

    companion object {
        private const val AUTO_HIDE_CONTROL_DELAY_MS = 5000L
    }

    private class RadiusOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline is rebuilt from the view's current size whenever it is recomputed, so
            // the rounding follows resizes.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
