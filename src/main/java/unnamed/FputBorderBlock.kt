/*
 * Draws a rounded-rectangle border around the area held in bounds, as a clickable element of a
 * UbbView. layout does nothing, so bounds keeps whatever other code writes into it. getRects
 * returns that same Rect inside a new list.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ubb.UbbView

class FputBorderBlock(ubbView: UbbView) : ClickedElement(ubbView, CategoryNode()) {
    @JvmField val bounds = Rect()

    override fun layout(x: Int, y: Int, baseline: Int, rects: List<Rect>?) {}

    override fun getRects(): List<Rect> = mutableListOf(bounds)

    override fun draw(canvas: Canvas) {
        paint.color = ResourcesCompat.getColor(
            ubbView.resources,
            R.color.ubb_fput_idle_border,
            null
        )
        // Stroke is 1.8dp wide and both corner radii are 10dp, converted to pixels on every draw.
        paint.strokeWidth = DensityUtils.dp2px(1.8f).toFloat()
        paint.style = Paint.Style.STROKE
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            DensityUtils.dp2px(10f).toFloat(),
            DensityUtils.dp2px(10f).toFloat(),
            paint
        )
    }
}
