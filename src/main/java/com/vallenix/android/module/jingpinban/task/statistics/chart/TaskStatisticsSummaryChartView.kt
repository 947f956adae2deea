/*
 * Draws a fixed seven-bar summary chart on a rounded card: a baseline under a centred band, grey
 * bar slots, and gradient bars sized by ratios. setData right-aligns the latest seven ratios, pads
 * missing ones at the front with zeros, maps the selection onto that window and requests a redraw.
 * onMeasure creates the gradient shader once the height is known, and onDraw scales each bar about
 * the baseline.
 */
package com.vallenix.android.module.jingpinban.task.statistics.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import unnamed.DensityUtils

class TaskStatisticsSummaryChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val cornerRadius = DensityUtils.dp2px(8F).toFloat()

    private val barCount = 7
    private val barWidth = DensityUtils.dp2px(6F)
    private val highlightHeight = DensityUtils.dp2px(24F)
    private val barGap = DensityUtils.dp2px(4F)
    private val barRadius = DensityUtils.dp2px(1.5F).toFloat()

    /**
     * Seven 6dp bars and six 4dp gaps make about 66dp of content; the baseline track reaches 10dp
     * past it.
     */
    private val contentWidth = barWidth * barCount + (barCount - 1) * barGap
    private val trackWidth = contentWidth + DensityUtils.dp2px(10F)
    private val trackLineHeight = DensityUtils.dp2px(0.5F)

    private val trackColor = 0xFFF5F7FA.toInt()
    private val lineColor = 0xFFE1E5EB.toInt()
    private val barBackgroundColor = 0xFFEAECEF.toInt()
    private val gradientStartColor = 0xFF86A1FE.toInt()
    private val gradientEndColor = 0xFF547AFE.toInt()

    private val basePaint = Paint().apply { style = Paint.Style.FILL }
    private val barPaint = Paint().apply { style = Paint.Style.FILL }

    private var barRatios: List<Float>? = null
    private var selectedIndex = 0

    /**
     * The gradient spans the highlight band vertically. It is created only while barPaint has no
     * shader, so later height changes keep the first gradient.
     */
    private fun setGradientPaintShader(viewHeight: Int) {
        if (barPaint.shader == null) {
            barPaint.shader = LinearGradient(
                0F, (viewHeight - highlightHeight) / 2F,
                0F, (viewHeight - highlightHeight) / 2F + highlightHeight,
                intArrayOf(gradientStartColor, gradientEndColor), null, Shader.TileMode.CLAMP
            )
        }
    }

    init {
        if (isInEditMode) {
            selectedIndex = 0
            barRatios = listOf(0.8F, 0.5F, 1F, 0.4F, 0.9F, 0.1F, 0.3F)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        basePaint.color = trackColor
        canvas.drawRoundRect(0F, 0F, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, basePaint)

        val trackLeftOffset = (width - trackWidth) / 2F
        val lineTop = (height - highlightHeight) / 2F
        val lineBottom = lineTop + highlightHeight
        basePaint.color = lineColor
        canvas.drawRect(trackLeftOffset, lineBottom, trackLeftOffset + trackWidth, lineBottom + trackLineHeight, basePaint)

        val contentLeftOffset = (width - contentWidth) / 2F
        basePaint.color = barBackgroundColor
        for (index in 0 until barCount) {
            val barLeftOffset = contentLeftOffset + ((barWidth + barGap) * index)
            canvas.drawRoundRect(
                barLeftOffset, lineTop,
                barLeftOffset + barWidth, lineBottom,
                barRadius, barRadius, basePaint
            )
        }

        for (index in 0 until barCount) {
            val barLeftOffset = contentLeftOffset + ((barWidth + barGap) * index)

            // Unselected bars get alpha 0.34, which is 86 of 255.
            val alpha: Float = if (index == selectedIndex) 1F else 0.34F
            barPaint.alpha = (alpha * 255).toInt()

            // Bars grow upwards from the baseline by their ratio.
            val barRatio = barRatios?.get(index) ?: 0F
            // Scaling about lineBottom keeps each bar's foot on the baseline, so a ratio of 0.5
            // draws half the band height. Restoring after each bar stops one bar's scale from
            // reaching the next, even if drawing throws.
            val shakeCanvas = canvas.save()
            canvas.scale(1F, barRatio, 0F, lineBottom)
            try {
                canvas.drawRoundRect(
                    barLeftOffset, lineTop,
                    barLeftOffset + barWidth, lineBottom,
                    barRadius, barRadius, barPaint
                )
            } finally {
                canvas.restoreToCount(shakeCanvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setGradientPaintShader(measuredHeight)
    }

    /**
     * Keeps only the last seven ratios and shifts the selection to match: three ratios with the
     * default selection 2 give 7 - 3 + 2 = 6, the last bar, and so do ten ratios with selection 9.
     * A selection among the dropped ratios becomes negative, so every bar is dimmed.
     */
    fun setData(ratios: List<Float>, selectedIndex: Int = ratios.size - 1) {
        val newData = mutableListOf<Float>()
        repeat(barCount - ratios.size) {
            newData.add(0F)
        }
        for (index in max(0, ratios.size - barCount) until ratios.size) {
            newData.add(ratios[index])
        }
        this.barRatios = newData
        this.selectedIndex = barCount - ratios.size + selectedIndex
        // postInvalidate allows this to be called off the main thread.
        postInvalidate()
    }
}
