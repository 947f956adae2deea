/*
 * Draws text labels centred on given points, styling the label at the focused index bold and
 * darker with a short rounded bar beneath it. One Paint and one Rect are reused for every label:
 * drawLabel measures the text into bounds and centres it on the point, then drawFocusMarker reads
 * the same bounds to place the bar.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface

class TextLabelRenderer(
    private val coordinates: List<PointF>,
    private val texts: List<String>,
    private val focusedIndexSupplier: () -> Int,
    private val paint: Paint,
) : CanvasDrawer {
    private val bounds = Rect()
    override fun draw(canvas: Canvas, width: Int, height: Int) {
        // A text without a matching coordinate stops the whole draw, so any extra texts are never
        // drawn.
        texts.forEachIndexed { index, text ->
            if (index >= coordinates.size) return
            val coordinate = coordinates[index]
            // Reset clears the previous label's color, typeface and size so those styles do not
            // carry over.
            paint.reset()
            if (focusedIndexSupplier() == index) {
                paint.color = -0xc3b9b1
                paint.typeface = Typeface.DEFAULT_BOLD
                drawLabel(canvas, text, paint, coordinate, bounds)
                drawFocusMarker(canvas, coordinate, bounds)
            } else {
                paint.color = -0x363025
                paint.typeface = Typeface.DEFAULT
                drawLabel(canvas, text, paint, coordinate, bounds)
            }
        }
    }

    private fun drawFocusMarker(canvas: Canvas, coordinate: PointF, bounds: Rect) {
        paint.reset()
        // Places the bar 8dp below the label's bottom edge, which lies half the text height below
        // the point's y.
        val y = coordinate.y + bounds.height() / 2 + 8f.dp()
        val width = 14.5f.dp()
        paint.color = -0x92db
        paint.strokeWidth = 3.5f.dp().toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL_AND_STROKE
        canvas.drawLine(
            coordinate.x - width / 2,
            y,
            coordinate.x + width / 2,
            y,
            paint,
        )
    }

    private fun drawLabel(canvas: Canvas, text: String, paint: Paint, coordinate: PointF, bounds: Rect) {
        paint.textSize = DensityUtils.sp2px(12f).toFloat()
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(text, 0, text.length, bounds)
        // Moves the bounds so their centre lands on the point; e.g. a 40x12 box at (100, 50) gets
        // left 80 and top 44.
        bounds.offsetTo(
            (coordinate.x - bounds.width() / 2).toInt(),
            (coordinate.y - bounds.height() / 2).toInt()
        )
        val fontMetrics = paint.fontMetrics
        val textHeight = FontUtils.lineHeight(fontMetrics)
        // center the text line vertically inside the measured bounds
        val textAreaHeight = bounds.bottom - bounds.top - textHeight
        val baseline = bounds.bottom - textAreaHeight / 2 - fontMetrics.bottom
        canvas.drawText(text, coordinate.x, baseline, paint)
    }
}
