/*
 * Draws a curve through a list of points and, when the supplied focus index falls inside the list,
 * marks that point with a hollow dot. The caller's Paint is shared and reconfigured on every draw.
 * Path effect, style, color, width and cap are reset first, so settings left by other drawers do
 * not carry over. This drawer also leaves the paint in its changed state.
 */
package com.vallenix.android.gwy.mkds.history

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import unnamed.CanvasDrawer
import unnamed.CurvePathBuilder
import unnamed.DensityUtils

class CurveRender(
    private val points: List<PointF>,
    private val color: Int,

    private val paint: Paint,
    private val focusedIndexSupplier: () -> Int,
    private val bgColor: Int = Color.WHITE
) : CanvasDrawer {

    /**
     * The width and height arguments are not used; point coordinates are drawn exactly as stored.
     */
    override fun draw(canvas: Canvas, width: Int, height: Int) {
        val curvePath = CurvePathBuilder.buildSmoothPath(
            nodeCount = points.size,
            xSupplier = { index -> points[index].x },
            ySupplier = { index -> points[index].y }
        )

        paint.pathEffect = null
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = DensityUtils.dpToPxFloat(2.5f)
        paint.strokeCap = Paint.Cap.ROUND

        canvas.drawPath(curvePath, paint)

        // The supplier is read on each draw, so a focus change shows on the next redraw. Any index
        // outside 0 until points.size, such as -1, or 21 for 21 points, draws no marker.
        val focusedIndex = focusedIndexSupplier.invoke()
        if (focusedIndex >= 0 && focusedIndex < points.size) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = DensityUtils.dpToPxFloat(2f)
            val focusedPoint = points[focusedIndex]
            // With a 2dp stroke added to a 3dp radius, the dot reaches about 4dp in the curve
            // color.
            canvas.drawCircle(
                focusedPoint.x,
                focusedPoint.y,
                DensityUtils.dpToPxFloat(3f),
                paint
            )

            // A 1dp circle in bgColor, still with the 2dp stroke, covers about 2dp at the center,
            // which leaves a ring.
            paint.color = bgColor
            canvas.drawCircle(
                focusedPoint.x,
                focusedPoint.y,
                DensityUtils.dpToPxFloat(1f),
                paint
            )
        }
    }
}
