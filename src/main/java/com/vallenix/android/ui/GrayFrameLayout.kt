/*
 * Draws the layout and all of its children in grayscale. Both draw passes are routed through an
 * offscreen layer whose paint carries a zero-saturation color filter, and that filter is applied
 * when the layer is composited back.
 */
package com.vallenix.android.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 置灰的 FrameLayout
 */
internal class GrayFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val paint = Paint()

    init {
        // 置灰效果
        val colorMatrix = ColorMatrix()
        // Saturation 0 maps each color to its gray luminance, keeping the alpha.
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // 置灰效果需要设置图层属性
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        // restore composites the layer onto the canvas through the paint's filter.
        canvas.restore()
    }

    override fun draw(canvas: Canvas) {
        // 置灰效果需要设置图层属性
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        super.draw(canvas)
        canvas.restore()
    }
}
