/*
 * Shows a VAP animation over a static placeholder drawable and switches between the two as
 * playback progresses. The view registers itself with the player as its listener, relays each
 * callback to an optional outside listener, and uses those callbacks to toggle a flag that
 * dispatchDraw reads. The placeholder is visible from attach until frame 2 renders, and again from
 * the second-to-last frame, on completion, destroy, failure or stopPlay.
 */
package com.vallenix.android.module.aiteacher.common.emotion

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.module.aiteacher.common.R
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener

class VapEmotionView : AnimView, IAnimListener {

    private var showStaticImg = true
    var staticImgRes: Int? = 0
    private var staticDrawable: Drawable? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Registers this view with the base player through super, so the override below, which
        // only stores a caller's listener, never replaces it; callers are reached by forwarding
        // instead.
        super.setAnimListener(this)
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.VapEmotionView, 0, 0
        )
        staticDrawable = ta.getDrawable(R.styleable.VapEmotionView_static_drawable)
        ta.recycle()
    }

    private var listener: IAnimListener? = null

    override fun setAnimListener(l: IAnimListener?) {
        listener = l
    }

    private fun setShowStaticImg(value: Boolean) {
        showStaticImg = value
        postInvalidate()
    }

    /**
     * Paints the placeholder stretched to the view's full size before child drawing, so anything
     * the base view draws lands on top of it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (showStaticImg) {
            // draw image
           staticDrawable?.apply {
                setBounds(0, 0, this@VapEmotionView.width, this@VapEmotionView.height)
                draw(canvas)
            }
        }

        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setShowStaticImg(true)
    }

    override fun onVideoStart() {
        listener?.onVideoStart()
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        listener?.onVideoRender(frameIndex, config)
        val totalFrames = config?.totalFrames ?: 0
        // With totalFrames 60 the image hides at frame 2 and returns at frame 58; with a null
        // config totalFrames is 0, so only the hide branch can match.
        if (frameIndex == 2) {
            setShowStaticImg(false)
        } else if (frameIndex == totalFrames - 2) {
            setShowStaticImg(true)
        }
    }

    override fun onVideoComplete() {
        listener?.onVideoComplete()
        setShowStaticImg(true)
    }

    override fun onVideoDestroy() {
        listener?.onVideoDestroy()
        setShowStaticImg(true)
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        listener?.onFailed(errorType, errorMsg)
        setShowStaticImg(true)
    }

    fun setStaticImg(@DrawableRes resId: Int) {
        this.staticImgRes = resId
        setShowStaticImg(true)
        staticDrawable = ResourcesCompat.getDrawable(resources, resId, null)
    }

    override fun stopPlay() {
        setShowStaticImg(true)
        super.stopPlay()
    }

    fun showStaticImage() {
        setShowStaticImg(true)
    }
}
