/*
 * Keeps the strokes received through StrokePresenter.StrokeListener and redraws them through a
 * StrokeDrawer. Each list change schedules a redraw, and onMeasure sizes stroke widths to the
 * view.
 */
package com.vallenix.android.module.video.live.common.components.stroke

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.vallenix.android.truman.common.data.Stroke
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.CollectionUtils3
import unnamed.DensityUtils
import unnamed.MathHelper as MathUtil
import unnamed.ScreenUtils

/**
 * 绘制笔迹组件,练习时可以继承重载改组件实现自己的笔迹处理方式
 */
open class StrokeView<T : Stroke>(context: Context, set: AttributeSet?, defStyleAttr: Int) :
        View(context, set, defStyleAttr), StrokePresenter.StrokeListener<T> {

    var widthUnit = 0f
    /**
     * A copy-on-write list lets onDraw iterate a snapshot while strokes change.
     */
    val strokes by lazy { CopyOnWriteArrayList<T>() }
    val strokeDrawer by lazy { StrokeDrawer() }

    private val baseStrokeWidth = DensityUtils.dp2px(1f) * 0.8f
    private val referenceWidth: Float = MathUtil.min(ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight()).toFloat()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?)
            : this(context, set, 0)

    init {
        // Draws the view in software, so CLEAR-mode eraser strokes clear this view's own pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun setStrokes(list: List<T>?) {
        strokes.clear()
        if (!CollectionUtils3.isEmpty(list)) {
            strokes.addAll(list!!)
        }
        invalidate()
    }

    override fun addStroke(stroke: T?) {
        strokes.add(stroke as T)
        invalidate()
    }

    override fun clearStrokes() {
        strokes.clear()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Scales 0.8 dp by the view's share of the shorter screen side. At 3 px per dp, a 540 px
        // view on a 1080 px side gets 2.4 × 0.5 = 1.2. The unit stays 0 until first measured.
        widthUnit = baseStrokeWidth * (measuredWidth.toFloat() / referenceWidth)
    }

    override fun onDraw(canvas: Canvas) {
        strokeDrawer.drawStrokes(canvas, strokes, widthUnit)
    }
}
