/*
 * Draws and hit-tests one circular blank inside a UBB view, with optional text labels to its left
 * and below. Positioning is done only by the three-argument layout, which sizes bounds from the
 * blank's text, pads it and enforces a minimum size. The framework's layout override does nothing.
 * For a disabled blank, draw renders the labels around plain idle-coloured text, and for an
 * enabled one around a bordered blank. contains tests taps against a rectangle derived from
 * bounds.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BorderBlankRender
import unnamed.BlankInputConfig
import unnamed.ClickedElement
import unnamed.DensityUtils
import unnamed.LayoutBoundsDebugger
import unnamed.drawCenteredText

class CircleBlankRender(ubbView: UbbView, private val circleBlankElement: BlankInputConfig) :
    ClickedElement(ubbView, circleBlankElement) {
    /**
     * Public so other code can read it. It is written only by layout(x, y, align) and read by
     * draw, the label drawing, getRects and contains.
     */
    @JvmField val bounds = Rect()
    private val hitRect = Rect()
    private val labelRect = Rect()

    override fun draw(canvas: Canvas) {
        drawLabels(canvas) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityUtils.sp(14f).toFloat()
            paint.textAlign = Paint.Align.CENTER
            val text = circleBlankElement.text.orEmpty()
            if (!circleBlankElement.isEnable) {
                paint.color = ResourcesCompat.getColor(ubbView.resources, R.color.ubb_fput_idle_text, null)
                drawCenteredText(canvas, text, bounds, paint)
            } else {
                BorderBlankRender.drawBlank(
                    canvas,
                    ubbView.context,
                    hitRect,
                    paint,
                    circleBlankElement.style,
                        text,
                    "",
                    bounds,
                    0
                )
            }
        }
        LayoutBoundsDebugger.drawLayoutBounds(canvas, ubbView, bounds)
    }

    override fun getRects(): MutableList<Rect> {
        return mutableListOf(bounds)
    }

    override fun contains(x: Int, y: Int): Boolean {
        // Taps up to 10 px beyond the left, top and right edges still count. The rectangle is kept
        // in hitRect, which draw passes on to BorderBlankRender.
        hitRect.set(bounds.left - 10, bounds.top - 10, bounds.right + 10, bounds.bottom - 10)
        return hitRect.contains(x, y)
    }


    /**
     * Left empty: bounds come only from layout(x, y, align), so this call leaves them unchanged.
     */
    override fun layout(left: Int, top: Int, maxWidth: Int, lineRects: MutableList<Rect>?) {
    }

    private fun drawLabels(canvas: Canvas, drawContent: () -> Unit) {
        if (circleBlankElement.leftDesc.isNotEmpty()) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityUtils.sp(14f).toFloat()
            paint.typeface = Typeface.DEFAULT
            paint.color = ResourcesCompat.getColor(ubbView.resources, R.color.fb_black, null)

            val textWidth =
                paint.measureText(circleBlankElement.leftDesc, 0, circleBlankElement.leftDesc.length)
            // This is a zero-height rectangle on the circle's vertical centre, as wide as the
            // label and ending 10 px left of the circle, so drawCenteredText places the label just
            // outside it.
            labelRect.set(
                (bounds.left - textWidth - 10).toInt(),
                bounds.centerY(),
                bounds.left - 10,
                bounds.centerY()
            )
            drawCenteredText(
                canvas, circleBlankElement.leftDesc, labelRect, paint
            )
        }

        drawContent()

        if (circleBlankElement.bottomDesc.isNotEmpty()) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityUtils.sp(14f).toFloat()
            paint.typeface = Typeface.DEFAULT
            paint.color = ResourcesCompat.getColor(ubbView.resources, R.color.fb_black, null)

            // Same size as the circle and moved down by one circle height, so the bottom label
            // sits directly underneath.
            labelRect.set(bounds)
            labelRect.offset(0,bounds.height())
            drawCenteredText(
                canvas, circleBlankElement.bottomDesc, labelRect, paint
            )
        }
    }

    fun layout(x: Int, y: Int, align: Paint.Align = Paint.Align.CENTER) {
        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityUtils.sp(14f).toFloat()
        // An empty blank is measured as if it held one digit, so it still gets a readable size.
        val s = if (circleBlankElement.text.isNullOrEmpty()) "5" else circleBlankElement.text

        // getTextBounds returns coordinates relative to the text origin, with top usually
        // negative, so offsetting by y puts the baseline at y.
        paint.getTextBounds(s, 0, s.length, bounds)
        when (align) {
            Paint.Align.CENTER -> {
                bounds.offset(x - bounds.width() / 2 - bounds.left, y)
            }
            Paint.Align.RIGHT -> {
                bounds.offset(x - bounds.width(), y)
            }
            else -> {
                bounds.offset(x, y)
            }
        }
        // Worked numbers at 2 px per dp: 20 px of text becomes 80 px wide with 30 px padding per
        // side. A 28 px height is below the 60 px minimum and grows to 60 around its centre, while
        // the 80 px width is kept.
        val border = DensityUtils.dp(15f)
        bounds.left -= border
        bounds.right += border
        // Keep the circle at least this size in both directions.
        val w = DensityUtils.dp(30f)
        if (w > bounds.height()) {
            val centerY = bounds.centerY()
            bounds.top = centerY - w / 2
            bounds.bottom = centerY + w / 2
        }
        if (w > bounds.width()) {
            val centerX = bounds.centerX()
            bounds.left = centerX - w / 2
            bounds.right = centerX + w / 2
        }

        if (circleBlankElement.leftDesc.isNotEmpty()){
            val textWidth =
                paint.measureText(circleBlankElement.leftDesc, 0, circleBlankElement.leftDesc.length)
            // Moves the circle right by half the left label's width, for example 20 px for a 40 px
            // label.
            bounds.offset((textWidth/2).toInt(),0)
        }
    }

}
