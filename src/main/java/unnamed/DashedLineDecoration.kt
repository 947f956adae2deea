/*
 * Draws one thin dashed line per point pair onto a canvas, restyling the passed-in Paint on every
 * draw.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF

class DashedLineDecoration(
    private val yCoordinates: List<Pair<PointF, PointF>>,
    private val paint: Paint
) : CanvasDrawer {
    private val dashEffect = DashPathEffect(
        floatArrayOf(
            DensityUtils.dp(4f).toFloat(),
            DensityUtils.dp(4f).toFloat()
        ), 0f
    )

    override fun draw(canvas: Canvas, width: Int, height: Int) {
        // The Paint comes from outside and may carry other callers' settings, so it is reset
        // before color, width and dash are applied.
        paint.reset()
        paint.setColor(0xFFDDE0E5.toInt())
        paint.setStrokeWidth(DensityUtils.dp(0.5f).toFloat())
        paint.setPathEffect(dashEffect)
        yCoordinates.forEach { pair ->
            canvas.drawLine(
                pair.first.x,
                pair.first.y,
                maxOf(width.toFloat(), pair.second.x),
                pair.second.y,
                paint
            )
        }
    }
}
