/*
 * Displays YUV frames in a child GL texture view that is created lazily on the first
 * startRendering call, and reports through a callback when frames stop arriving. setConfig must
 * run before that first start, because the renderer is built from its values at that point. A
 * started flag gates frame rendering and the lifecycle pause and resume hooks, and release tears
 * everything down once.
 */
package com.vallenix.android.module.video.live.common.components.yuvplayer

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.truman.common.data.YUVData
import java.util.concurrent.TimeUnit
import unnamed.Acceptor
import unnamed.DualStringCallback
import unnamed.ServiceLoaderUtil
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24
import io.reactivex.Observable as kib

class YUVPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver {
    private var textureView: GLTextureView? = null
    private var renderer: YUVRenderer? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var rotation: Int = 0
    private var mirror: Boolean = false
    private var loadingCallback: Acceptor<Boolean>? = null

    private var started = false
    private var buffering = false
    private var lastFrameTime: Long = 0L
    private var timerDisposable: i24? = null

    private var initialized = false
    private var released = false

    /**
     * A single instance that onLayout updates in place and that renderFrame attaches to every
     * frame.
     */
    private var viewport = YUVData.Position(0f, 0f, 0, 0)

    fun createTextureView() {
        // Falls back to the hosting context as the lifecycle owner when setConfig supplied none.
        if (lifecycleOwner == null && context is LifecycleOwner) {
            lifecycleOwner = context as LifecycleOwner
        }
        lifecycleOwner?.lifecycle?.addObserver(this)
        val view = GLTextureView(context)
        view.setEGLContextClientVersion(3)
        view.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        view.isOpaque = false
        // Rotation and mirror are read only here, when the view is first built.
        renderer = YUVRenderer(view.context, rotation, mirror)
        view.setRenderer(renderer)
        view.setRenderMode(0)
        textureView = view
        addView(view, -1, -1)
        initialized = true
    }

    fun setConfig(
        lifecycleOwner: LifecycleOwner?,
        rotation: Int,
        mirror: Boolean,
        loadingCallback: Acceptor<Boolean>?
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.rotation = rotation
        this.mirror = mirror
        this.loadingCallback = loadingCallback
    }

    fun renderFrame(frame: YUVData.Frame?) {
        // Drops frames that arrive before startRendering or after release; each accepted frame
        // refreshes lastFrameTime, which the stall timer checks.
        if (released || !started) return
        renderer?.also {
            textureView?.apply {
                it.setFrame(YUVData(frame, viewport))
                requestRender()
                lastFrameTime = System.currentTimeMillis()
            }
        }
    }

    fun getBitmap(): Bitmap? {
        return textureView?.bitmap
    }

    fun startRendering() {
        if (released || started) return

        // The first start builds the view, and later starts after stopRendering resume the
        // existing one instead.
        if (!initialized) {
            createTextureView()
        } else {
            textureView?.onResume()
        }

        // Resetting the timestamp gives a fresh 3 s window, so a restart does not report loading
        // straight away.
        lastFrameTime = System.currentTimeMillis()
        cancelTimer()
        // Checks every second whether frames stopped arriving for 3 s and reports the loading state
        timerDisposable = kib.interval(1, TimeUnit.SECONDS)
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe {
                // Reports only on a change of state: with the last frame at 10000 ms, the tick at
                // 13000 ms sets buffering and sends true once, and after the next frame the
                // following tick clears it and sends false.
                if ((System.currentTimeMillis() - lastFrameTime) >= 3 * 1000L) {
                    if (!buffering) {
                        buffering = true
                        loadingCallback?.accept(true)
                    }
                } else {
                    if (buffering) {
                        buffering = false
                        loadingCallback?.accept(false)
                    }
                }
            }
        started = true
    }

    fun stopRendering() {
        // This notification runs before the guard, so it fires on every call, even when the player
        // is not started or is already released.
        ServiceLoaderUtil.loadService(DualStringCallback::class.java)
            ?.onSuccess("releaseState", "YUVPlayer")

        if (released || !started) return

        cancelTimer()
        buffering = false
        lastFrameTime = 0L
        textureView?.onPause()
        loadingCallback?.accept(false)
        started = false
    }

    fun cancelTimer() {
        timerDisposable?.apply {
            if (!isDisposed) dispose()
            timerDisposable = null
        }
    }

    fun releaseRenderer() {
        renderer?.apply {
            release()
            renderer = null
        }
    }

    fun release() {
        if (released) return
        if (started) stopRendering()
        releaseRenderer()
        textureView = null
        rotation = 0
        mirror = false
        loadingCallback = null
        // Set before the observer is removed, so every later call returns at its guard.
        released = true
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // The viewport is in parent coordinates: left 0, top 100, right 1080 and bottom 700 give x
        // 0, y 100, width 1080 and height 600.
        viewport.x = left.toFloat()
        viewport.y = top.toFloat()
        viewport.width = right - left
        viewport.height = bottom - top
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
        // Lifecycle events pause or resume the view only while started, so the host cannot resume
        // a stopped player.
        if (started) {
            textureView?.onPause()
        }
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        if (started) {
            textureView?.onResume()
        }
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        release()
    }
}
