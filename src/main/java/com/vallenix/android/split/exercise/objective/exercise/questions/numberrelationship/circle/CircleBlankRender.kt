/*
 * Lays out and draws a circular fill-in blank in a UbbView, with optional left and bottom text
 * labels. layoutText must run before draw and hitTest, because it alone fills bounds, which every
 * other member reads. draw paints the left label, then the blank or plain text, then the bottom
 * label. hitTest derives hitBounds from bounds, and the editable draw path passes hitBounds on to
 * BorderBlankRender.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BorderBlankRender
import unnamed.ClickedElement
import unnamed.DensityUtils
import unnamed.ItemUiState
import unnamed.drawCenteredText
import unnamed.drawLayoutBounds
import androidx.core.content.res.ResourcesCompat as lpe

class CircleBlankRender(ubbView: UbbView, circleBlankElement: ItemUiState) : ClickedElement(ubbView, circleBlankElement) {

    private val element = circleBlankElement
    private val bounds = Rect()
    private val hitBounds = Rect()
    private val textBounds = Rect()

    fun layoutText(left: Int, top: Int, align: Paint.Align = Paint.Align.CENTER) {
        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityUtils.spToPx(14f).toFloat()

        // An empty blank is measured with a placeholder digit
        val text = element.text.takeIf { !it.isNullOrEmpty() } ?: "5"

        paint.getTextBounds(text, 0, text.length, bounds)
        when (align) {
            // getTextBounds returns a box relative to the text origin, so subtracting bounds.left
            // centers it on left. For example, a width of 20, bounds.left of 3 and left of 100
            // give an offset of 87, so the box spans 90 to 110.
            Paint.Align.CENTER -> bounds.offset(left - bounds.width() / 2 - bounds.left, top)
            Paint.Align.RIGHT -> bounds.offset(left - bounds.width(), top)
            else -> bounds.offset(left, top)
        }

        // Pads 15dp on each side so the circle is wider than the text.
        val extraWidth = DensityUtils.dpToPx(15f)
        bounds.left -= extraWidth
        bounds.right += extraWidth

        // Keep the circle at least minHeight in both directions
        val minHeight = DensityUtils.dpToPx(30f)
        // Grows the box evenly about its center. For example, with minHeight 90px, a box of height
        // 40 centered at 50 becomes top 5 and bottom 95.
        if (minHeight > bounds.height()) {
            val centerY = bounds.centerY()
            bounds.top = centerY - minHeight / 2
            bounds.bottom = centerY + minHeight / 2
        }
        if (minHeight > bounds.width()) {
            val centerX = bounds.centerX()
            bounds.left = centerX - minHeight / 2
            bounds.right = centerX + minHeight / 2
        }

        // Shifts the circle right by half the left label's width, measured with the same 14sp
        // paint that draw uses for the label.
        if (element.leftLabel.isNotEmpty()) {
            val rw = paint.measureText(element.leftLabel, 0, element.leftLabel.length)
            bounds.offset((rw / 2).toInt(), 0)
        }
    }

    /**
     * Left empty, so bounds is set only by layoutText.
     */
    override fun updateLayout(left: Int, top: Int, right: Int, rects: MutableList<Rect>?) {

    }

    /**
     * Each call builds a new list, but that list holds the live bounds object itself.
     */
    override fun rects(): MutableList<Rect> = mutableListOf(bounds)

    override fun draw(canvas: Canvas) {
        drawLabels(canvas) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityUtils.spToPx(14f).toFloat()
            paint.textAlign = Paint.Align.CENTER

            // An empty blank draws no digit here, unlike the placeholder used for measuring.
            val text = element.text.takeIf { !it.isNullOrEmpty() } ?: ""
            if (element.editable) {
                BorderBlankRender.drawBlank(canvas, ubbView.context, hitBounds, paint, element.blankStyle, text, "", getBounds(), 0)
            } else {
                paint.color = lpe.getColor(ubbView.resources, R.color.ubb_fput_idle_text, null)
                drawCenteredText(canvas, text, getBounds(), paint)
            }
        }
        drawLayoutBounds(canvas, ubbView, bounds)
    }
    private fun drawLabels(canvas: Canvas, drawContent: () -> Unit) {
        if (element.leftLabel.isNotEmpty()) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityUtils.spToPx(14f).toFloat()
            paint.typeface = Typeface.DEFAULT
            paint.color = lpe.getColor(ubbView.resources, R.color.fb_black, null)
            val labelW = paint.measureText(element.leftLabel, 0, element.leftLabel.length)

            // A zero-height box that ends 10px left of the circle at its vertical center, so the
            // label is centered on the circle's middle row.
            textBounds.set(
                    (bounds.left - labelW - 10).toInt(),
                    bounds.centerY(),
                    bounds.left - 10,
                    bounds.centerY())
            drawCenteredText(canvas, element.leftLabel, textBounds, paint)
        }

        drawContent.invoke()

        if (element.bottomLabel.isNotEmpty()) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityUtils.spToPx(14f).toFloat()
            paint.typeface = Typeface.DEFAULT
            paint.color = lpe.getColor(ubbView.resources, R.color.fb_black, null)

            // The bottom label box is the circle box moved down by one full height.
            textBounds.set(bounds)
            textBounds.offset(0, bounds.height())
            drawCenteredText(canvas, element.bottomLabel, textBounds, paint)
        }
    }

    override fun hitTest(x: Int, y: Int): Boolean {
        // Adds 10px of slack on every side so taps near the circle still count.
        hitBounds.set(
                bounds.left - 10,
                bounds.top - 10,
                bounds.right + 10,
                bounds.bottom + 10)
        return hitBounds.contains(x, y)
    }

    /**
     * Returns the same Rect instance, so a caller that changes it moves the blank.
     */
    fun getBounds(): Rect {
        return bounds
    }
}
