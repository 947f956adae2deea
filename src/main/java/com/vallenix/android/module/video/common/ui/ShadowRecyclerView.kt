/*
 * A RecyclerView that reports full top fading-edge strength and no bottom strength. After drawing
 * its items, it paints a gradient rectangle over a bottom band whose height is the view height
 * times the bottom strength.
 */
package com.vallenix.android.module.video.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class ShadowRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val shadowPaint = Paint()

    override fun getTopFadingEdgeStrength(): Float = 1f
    override fun getBottomFadingEdgeStrength(): Float = 0f

    init {
        // 设置阴影画笔的基本属性
        shadowPaint.isAntiAlias = true
        // 设置阴影的渐变颜色和位置
        val radii = intArrayOf(
            Color.parseColor("#00000000"),
            Color.parseColor("#33000000"),
            Color.parseColor("#33000000"),
        )
        // The stops pair with the colors: transparent at the top, then translucent black from the
        // middle down. CLAMP holds the end colors beyond the gradient line.
        val ratio = floatArrayOf(0.0f, 0.5f, 1.0f)
        shadowPaint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), radii, ratio, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制阴影
        val width = width
        val height = height
        val shadowRectHeight = height * bottomFadingEdgeStrength

        canvas.drawRect(0f, height - shadowRectHeight, width.toFloat(), height.toFloat(), shadowPaint)
    }
}
