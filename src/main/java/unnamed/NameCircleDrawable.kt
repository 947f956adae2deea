/*
 * Draws a clickable element made of a stroked circle inside circleRect. When a name is given, the
 * name is drawn centred in nameRect, but only the circle responds to hits.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.ubb.UbbView

class NameCircleDrawable(
    ubbView: UbbView,
    private val name: String?,
    private val circleRect: Rect,
    private val nameRect: Rect
) : ClickedElement(ubbView, CategoryNode()) {

    /**
     * The paint is reset before each part, so the circle's stroke style and width never carry over
     * into the text.
     */
    override fun drawContent(canvas: Canvas) {
        // 绘制圆形
        paint.reset()
        paint.isAntiAlias = true
        paint.strokeWidth = DensityUtils.dp2px(1.8f).toFloat()
        paint.style = Paint.Style.STROKE
        paint.color = ResourcesUtil.getColor(context.resources, R.color.fb_dark, null)
        // The radius is half the rect width. For a 40×60 rect, the circle has radius 20 and fits
        // the width, not the height.
        canvas.drawCircle(
            circleRect.exactCenterX(),
            circleRect.exactCenterY(),
            circleRect.width() / 2.0F,
            paint
        )

        // 绘制姓名
        name?.let {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityUtils.sp2px(14f)
            paint.color = ResourcesUtil.getColor(context.resources, R.color.fb_dark, null)
            drawCenteredText(canvas, it, nameRect, paint)
        }
    }

    /**
     * Positions are fixed by the rects given at construction, so layout needs no work.
     */
    override fun onLayout(left: Int, right: Int, bottom: Int, bottomMargins: MutableList<Rect>?) {
        // 无需布局处理
    }

    /**
     * Taps register only inside circleRect, not on the name text.
     */
    override fun getHitRects(): List<Rect> {
        return listOf(circleRect)
    }
}
