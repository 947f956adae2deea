/*
 * Wraps a MediaPresenter in a ConstraintLayout, giving subclasses playback controls, error toasts
 * and lifecycle tracking. Setters forward to the presenter and return this cast to T, so calls
 * chain without losing the subclass type. A bound LifecycleOwner drives onPause and onDestroy,
 * which unbinds and then calls the subclass release.
 */
package com.vallenix.android.mediaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.PlaybackException
import com.blankj.utilcode.util.ToastUtils
import unnamed.LifecycleListener
import unnamed.PlayerEventListener3
import unnamed.PlayerListener
import androidx.lifecycle.LifecycleOwner as w09

/**
 * T must be the subclass itself, because every chaining method casts this to T without a check.
 */
@Suppress("LeakingThis", "UNCHECKED_CAST")
abstract class BaseMediaView<T : BaseMediaView<T>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerListener, LifecycleListener {

    /**
     * Created on first access and handed this view; duration, position, isPlaying and every setter
     * share this one instance.
     */
    val mediaPresenter: MediaPresenter by lazy { MediaPresenter(context, this) }

    val mediaListenerList: List<PlayerEventListener3>
        get() {
            return mediaPresenter.getListeners()
        }

    /**
     * Read only by onPause: when true, a lifecycle pause also pauses active playback; with the
     * default false, playback keeps running.
     */
    var resumeOnPause = false

    val duration: Long
        get() {
            return mediaPresenter.duration
        }

    val position: Long
        get() {
            return mediaPresenter.currentPosition
        }

    var lifecycleOwner: w09? = null

    private var showErrorToast = true

    fun setEndWay(endWay: Int): T {
        mediaPresenter.setEndWay(endWay)
        return this as T
    }

    fun start(): T {
        mediaPresenter.prepare()
        return this as T
    }

    fun pause(): T {
        mediaPresenter.pause()
        return this as T
    }

    val isPlaying: Boolean
        get() {
            return mediaPresenter.isPlaybackActive()
        }

    val isStarted: Boolean
        get() {
            // Comes only from the presenter's released state, not from whether start was called.
            return !mediaPresenter.isReleased()
        }

    abstract fun release()

    fun addMediaListener(mediaListener: PlayerEventListener3): T {
        mediaPresenter.addListener(mediaListener)
        return this as T
    }

    fun setRepeatMode(repeatMode: Int): T {
        mediaPresenter.setRepeatMode(repeatMode)
        return this as T
    }

    fun seekTo(positionMs: Long): T {
        mediaPresenter.seekTo(positionMs)
        return this as T
    }

    fun bindLifecycle(lifecycleOwner: w09?): T {
        // Detaches from the previous owner first, so a rebound view never gets callbacks from two
        // lifecycles; passing null only unbinds.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)
        return this as T
    }

    fun setRequestAudioFocus(requestAudioFocus: Boolean): T {
        mediaPresenter.playWithoutFocus(requestAudioFocus)
        return this as T
    }

    fun setShowErrorToast(toastErrorMessage: Boolean): T {
        this.showErrorToast = toastErrorMessage
        return this as T
    }

    fun setVolume(volume: Float): T {
        mediaPresenter.setVolume(volume)
        return this as T
    }

    override fun onPlayerError(exception: PlaybackException) {
        if (showErrorToast) {
            ToastUtils.showShort(exception.toString())
        }
    }

    override fun onPause(owner: w09) {
        super.onPause(owner)
        if (isPlaying && resumeOnPause) {
            pause()
        }
    }

    override fun onDestroy(owner: w09) {
        super.onDestroy(owner)
        // Unbinding first stops this view observing the destroyed lifecycle before the subclass
        // releases its resources.
        bindLifecycle(null)
        release()
    }
}
