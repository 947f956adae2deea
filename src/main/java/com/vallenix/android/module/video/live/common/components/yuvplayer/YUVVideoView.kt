/*
 * Wraps a YUVPlayer with a close placeholder and a loading indicator, and drives playback from
 * visibility. setVisible(true) starts the player, initialising it on first use with the stored
 * scale type and mirror flag. setVisible(false) stops the player and shows the placeholder.
 */
package com.vallenix.android.module.video.live.common.components.yuvplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.module.video.live.common.databinding.VideoYuvVideoViewBinding
import com.vallenix.android.truman.common.data.YUVData
import android.graphics.Bitmap
import unnamed.DualStringCallback
import unnamed.LoadingAnimationHelper
import unnamed.ServiceLoaderUtil

class YUVVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver {
    private val binding = VideoYuvVideoViewBinding.inflate(LayoutInflater.from(context), this)

    private var lifecycleOwner: LifecycleOwner? = null
    private var scaleType = 0
    private var mirror = false

    private var visible = false
    private var playing = false
    private var showLoading = true
    private var initialized = false

    init {
        // The loading indicator is shown from construction until a loading callback or
        // setVisible(false) hides it.
        LoadingAnimationHelper.showLoading(binding.yuvLoading)
    }

    fun initPlayer(scaleType: Int, mirror: Boolean) {
        if (lifecycleOwner == null && context is LifecycleOwner) {
            lifecycleOwner = context as LifecycleOwner
        }
        lifecycleOwner?.lifecycle?.addObserver(this)

        // The stored scale type is passed in the player's rotation slot. The indicator shows only
        // when this view is visible, playing and showLoading holds, and the player reports
        // loading.
        binding.yuvPlayer.setConfig(
            lifecycleOwner,
            scaleType,
            mirror
        ) { loading ->
            binding.yuvLoading.visibility = if (visible && playing && showLoading && loading) View.VISIBLE else View.GONE
        }
        initialized = true
    }

    fun stopPlayer() {
        binding.yuvPlayer.stopRendering()
        playing = false
    }

    fun release() {
        if (playing) stopPlayer()
        // Runs even when the player was never started, and before the player itself is released.
        ServiceLoaderUtil.loadService(DualStringCallback::class.java)
            ?.onSuccess("releaseState", "YUVVideoView")
        binding.yuvPlayer.release()
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        // Showing the view starts the player if it is not playing, and hiding it stops the player,
        // so visibility alone controls playback.
        if (visible) {
            binding.yuvClose.visibility = View.GONE
            binding.yuvPlayer.visibility = View.VISIBLE
            if (!playing) startPlayer()
        } else {
            binding.yuvClose.visibility = View.VISIBLE
            binding.yuvPlayer.visibility = View.GONE
            binding.yuvLoading.visibility = View.GONE
            if (playing) stopPlayer()
        }
    }

    fun renderFrame(frame: YUVData.Frame?) {
        if (!visible || !playing || !initialized) return
        binding.yuvPlayer.renderFrame(frame)
    }

    fun getBitmap(): Bitmap? {
        return binding.yuvPlayer.getBitmap()
    }

    /**
     * Returns this for chaining. The value is read only when startPlayer calls initPlayer, which
     * happens only while the view is not yet initialised.
     */
    fun setScaleType(value: Int): YUVVideoView {
        this.scaleType = value
        return this
    }

    /** Like setScaleType, only read by initPlayer. */
    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
    }

    fun startPlayer() {
        // Does nothing until setVisible(true) has been called, so calling it on a hidden view
        // never starts playback.
        if (!visible || playing) return
        if (!initialized) {
            initPlayer(scaleType, mirror)
        }
        binding.yuvPlayer.startRendering()
        playing = true
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        release()
    }
}
