/*
 * Draws a stroked rectangle, 1dp wide, around the given bounds, but only when the view reports
 * that layout bounds are shown. That check returns false below API level R, so nothing is drawn on
 * older devices.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.view.View

object LayoutBoundsDebugger {
    private val boundsPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmStatic
    fun drawLayoutBounds(
        canvas: Canvas,
        view: View,
        bounds: Rect,
        color: Int = -13563781,
    ) {
        if (isLayoutBoundsShowing(view)) {
            // The same paint object is reused on every call, so it is reset first to keep settings
            // from an earlier call from carrying over.
            boundsPaint.reset()
            boundsPaint.setColor(color)
            boundsPaint.setStyle(Paint.Style.STROKE)
            boundsPaint.setStrokeWidth(DensityUtils.dp2px(1.0f).toFloat())
            canvas.drawRect(bounds, boundsPaint)
        }
    }

    @JvmStatic
    fun drawOutline(canvas: Canvas, view: View, bounds: Rect) {
        // Uses the default outline colour.
        drawLayoutBounds(canvas, view, bounds)
    }

    /**
     * Check whether the outline of the specified view should be drawn.
     */
    @JvmStatic
    fun isLayoutBoundsShowing(view: View): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false
        }
        return view.isShowingLayoutBounds
    }
}
