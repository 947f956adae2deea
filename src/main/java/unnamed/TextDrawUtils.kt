/*
 * Measures text bounds at an anchor point for the paint's alignment, and draws text centered
 * inside a rectangle.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

fun measureTextBounds(x: Int, y: Int, paint: Paint, text: String, rect: Rect? = null): Rect {
    val targetRect = rect ?: Rect()
    paint.getTextBounds(text, 0, text.length, targetRect)
    when (paint.textAlign) {
        Paint.Align.CENTER -> {
            // Example: x = 100, bounds width 40 and left 2 give a left edge of 100 − 20 − 2 = 78.
            // In every case y becomes the top.
            targetRect.offsetTo(x - targetRect.width() / 2 - targetRect.left, y)
        }
        Paint.Align.RIGHT -> {
            targetRect.offsetTo(x - targetRect.width(), y)
        }
        else -> {
            targetRect.offsetTo(x, y)
        }
    }
    return targetRect
}

fun drawCenteredText(canvas: Canvas, text: String, bounds: Rect, paint: Paint) {
    val originAlign = paint.textAlign
    paint.textAlign = Paint.Align.CENTER
    val fontMetrics = paint.fontMetrics

    val fontHeight = FontUtils.getFontHeight(fontMetrics)
    val residualHeight = bounds.bottom - bounds.top - fontHeight
    // Example: bounds 0..100, font height 40 and metrics bottom 8 give a residual of 60 and a
    // baseline of 100 − 30 − 8 = 62.
    val baseline = bounds.bottom - residualHeight / 2 - fontMetrics.bottom.toInt()

    canvas.drawText(text, bounds.exactCenterX(), baseline.toFloat(), paint)

    // Restoring the alignment leaves the caller's paint as it was before the call.
    paint.textAlign = originAlign
}
