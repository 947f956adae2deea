/*
 * UbbView element that draws a rounded rectangle outline around bounds, using a 1.8dp stroke, 10dp
 * corner radii and the ubb_fput_idle_border colour. bounds is exposed as borderRect so callers can
 * set its coordinates. layoutChildren does nothing, so bounds keeps the values that callers give
 * it.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.ubb.UbbView

class UbbFputBorderPainter(ubbView: UbbView) : ClickedElement(ubbView, Node()) {
    private val bounds = Rect()

    override fun draw(canvas: Canvas) {
        paint.color = ResourcesCompat.getColor(ubbView.resources, R.color.ubb_fput_idle_border, null)
        paint.strokeWidth = DensityUtils.dpToPx(1.8f)
        paint.style = Paint.Style.STROKE

        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            DensityUtils.dpToPx(10f),
            DensityUtils.dpToPx(10f),
            paint
        )
    }

    /**
     * The list holds the same Rect instance as bounds, so edits through it change the drawn
     * border.
     */
    override fun getRects(): List<Rect> = mutableListOf(bounds)

    override fun layoutChildren(x: Int, y: Int, width: Int, rects: List<Rect>?) {}

    val borderRect: Rect
        get() = bounds
}
