/*
 * Draws a vertical bar filled from the bottom up to the progress fraction of the view height. The
 * fill is topped by a semicircle whose diameter is the view width. It is shaded with a vertical
 * gradient running from the fill's top edge to the bottom. The gradient is cached and discarded by
 * setProgress, because its start depends on the current top edge.
 */
package com.vallenix.android.yingyu.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.vallenix.android.yingyu.ui.baseview.CetBaseView

class VerticalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CetBaseView(context, attrs, defStyleAttr) {
    private var gradient: LinearGradient? = null

    private var topColor = -8662
    private var bottomColor = -22016

    var radius = 0

    private var progress = 0f

    init {
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(
                attrs, R.styleable.VerticalProgressBar, defStyleAttr, 0
            )
            topColor =
                arr.getColor(R.styleable.VerticalProgressBar_cet_bottomColor, topColor)
            bottomColor =
                arr.getColor(R.styleable.VerticalProgressBar_cet_bottomColor, bottomColor)
            radius = arr.getDimensionPixelSize(R.styleable.VerticalProgressBar_cet_radius,
                radius
            )
            progress = arr.getFloat(R.styleable.VerticalProgressBar_cet_floatProgress, progress)
            arr.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 顶部半圆的上沿
        val top = measuredHeight - progress.coerceIn(0f, 1f) * measuredHeight
        // Y where the straight sides meet the semicircle, half the width below the top edge.
        val startY = measuredWidth / 2f + top
        if (gradient == null) {
            gradient = LinearGradient(
                0f,
                top,
                0f,
                measuredHeight.toFloat(),
                intArrayOf(topColor, bottomColor),
                null,
                Shader.TileMode.CLAMP
            )
        }
        if (progress <= 0) {
            progress = 0f
        }
        if (progress >= 1) {
            progress = 1f
        }
        path.reset()
        path.moveTo(0f, startY)
        rectF.set(0f, top, measuredWidth.toFloat(), measuredWidth + top)
        // Sweeping from -180 to 0 degrees draws the upper half of the circle, from the left side
        // over the top to the right side.
        path.addArc(rectF, -180f, 180f)
        path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        path.lineTo(0f, measuredHeight.toFloat())
        path.lineTo(0f, startY)
        path.close()
        paint.shader = gradient
        canvas.drawPath(path, paint)
    }

    fun setProgress(progress:Float) {
        // Dropping the cached gradient makes onDraw rebuild it from the new top edge.
        this.gradient = null
        this.progress = progress
        postInvalidate()
    }
}
