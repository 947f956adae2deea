package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Shades the column of the focused report: 40dp wide, after the 40dp y-axis column, over the
 * chart's full height. Nothing is drawn while the index is negative.
 */
class FocusedBackgroundRender(
    private val focusedIndexSupplier: () -> Int,
    private val paint: Paint
) : CanvasDrawer {
    private val rect = RectF()

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        val index = focusedIndexSupplier()
        if (index < 0) return
        val columnWidth = DensityUtils.dp2px(40f)
        val left = (columnWidth + index * columnWidth).toFloat()
        paint.reset()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = 0xFFF4F6FA.toInt()
        rect.set(left, 0f, left + columnWidth, height.toFloat())
        val radius = DensityUtils.dp2px(4f).toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
