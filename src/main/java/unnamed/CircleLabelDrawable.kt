/*
 * Draws a ring inside a UbbView, with an optional label centered in its own text area. Both
 * rectangles come fixed from the constructor, so layout does nothing. Only the ring's bounds are
 * reported as the element's area.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat

import com.vallenix.android.gwy.question.R
import com.vallenix.android.ubb.UbbView

/**
 * 标注圆圈，可在圆圈内绘制文字
 * @param name
 * @param bounds 圆圈大小
 * @param nameBounds 文字的绘制区域
 */
class CircleLabelDrawable constructor(ubbView: UbbView, val name: String?, @JvmField val bounds: Rect, val nameBounds: Rect) :
    ClickedElement(ubbView, CategoryNode()) {
    override fun layout(left: Int, top: Int, right: Int, textSet: MutableList<Rect>?) {
        // do nothing
    }


    /**
     * nameBounds is left out, so only the circle's rectangle is returned.
     */
    override fun getRects(): MutableList<Rect> {
        return mutableListOf(bounds)
    }

    override fun draw(canvas: Canvas) {
        // The shared paint is reset first so that settings left over from earlier drawing do not
        // carry into the ring.
        paint.reset()
        paint.isAntiAlias = true
        // The radius is half the width; for example, bounds 60 pixels wide give a 30-pixel radius,
        // and the height is not used.
        val radius = bounds.width() / 2F
        paint.strokeWidth = DensityUtils.dp2px(1.8F).toFloat()
        paint.style = Paint.Style.STROKE
        paint.color = ResourcesCompat.getColor(
            ubbView.resources,
            R.color.fb_dark, null
        )
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
        name?.also {
            // Reset again to drop the stroke style and width before the text is drawn.
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityUtils.sp2px(14F).toFloat()
            paint.color = ResourcesCompat.getColor(
                ubbView.resources,
                R.color.fb_dark, null
            )
            drawCenteredText(
                canvas,
                it,
                nameBounds,
                paint
            )
        }
    }
}
