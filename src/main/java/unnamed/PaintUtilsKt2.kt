/*
 * Text-drawing helpers. One centers a string inside a Rect; the other measures a string's bounds
 * and positions them to match the paint's alignment.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

fun drawCenteredText(
    canvas: Canvas,
    text: String,
    bounds: Rect,
    paint: Paint
) {
    // The paint's alignment is restored at the end, so callers see it unchanged.
    val oldPaintAlign: Paint.Align? = paint.getTextAlign()
    paint.setTextAlign(Paint.Align.CENTER)
    val fontMetrics = paint.getFontMetrics()
    val textHeight: Int = FontUtils.getTextHeight(fontMetrics)
    // For example, with top 0, bottom 100, text height 40 and fontMetrics.bottom 8, the baseline
    // is 100 - 30 - 8 = 62.
    val baseline: Int = bounds.bottom - (bounds.bottom - bounds.top - textHeight) / 2 - fontMetrics.bottom.toInt()
    canvas.drawText(text, bounds.exactCenterX(), baseline.toFloat(), paint)
    paint.setTextAlign(oldPaintAlign)
}

/**
 * 计算文本外接矩形，并按画笔的对齐方式将其移动到传入的 x,y 位置
 */
fun measureAlignedRect(
    x: Int,
    y: Int,
    paint: Paint,
    text: String,
    rect: Rect? = null
): Rect {
    // A given rect is overwritten and returned; without one a new Rect is made.
    val rect2: Rect = rect ?: Rect()
    paint.getTextBounds(text, 0, text.length, rect2)
    when (paint.getTextAlign()) {
        Paint.Align.CENTER -> {
            // offsetTo sets the top to y, so y is the rect's top edge; with x 100, width 40 and
            // left 2, the new left is 48.
            rect2.offsetTo(
                x - rect2.width() / 2 - rect2.left,
                y
            )
        }
        Paint.Align.RIGHT -> {
            rect2.offsetTo(
                x - rect2.width(),
                y
            )
        }
        else -> {
            rect2.offsetTo(x, y)
        }
    }
    return rect2
}
