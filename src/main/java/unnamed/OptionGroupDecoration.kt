/*
 * Decorates a list in which optionTester marks option rows by adapter position. Non-option rows
 * get 2dp above and below, plus a dot at the left edge, with a vertical line joining the dots. The
 * first option of a run gets 15.5dp above it, and a thin divider is drawn above the first visible
 * option.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OptionGroupDecoration(private val optionTester: UnaryFunction<Int, Boolean>) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        if (optionTester.invoke(index)) {
            val previousIndex = index - 1
            // Only the first of consecutive options gets the gap; for position 0, the tester is
            // asked about -1.
            if (!optionTester.invoke(previousIndex)) {
                outRect.top = DensityUtils.dp2px(15.5f)
            }
        } else {
            outRect.top = DensityUtils.dp2px(2f)
            outRect.bottom = DensityUtils.dp2px(2f)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        val origin = DensityUtils.dp2px(3f).toFloat()
        var minY = Float.MAX_VALUE
        var maxY = Float.MIN_VALUE
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            if (optionTester.invoke(index)) {
                val top = child.top - DensityUtils.dp2px(12f)
                if (top > 0) {
                    paint.color = -14163
                    paint.strokeWidth = DensityUtils.dp2px(0.5f).toFloat()
                    c.drawLine(0f, top.toFloat(), parent.width.toFloat(), top.toFloat(), paint)
                }
                // Drawing stops at the first visible option, so the dots and the connecting line
                // cover only rows above it.
                break
            }
            val y = ((child.top + child.bottom) / 2).toFloat()
            minY = minY.coerceAtMost(y)
            maxY = maxY.coerceAtLeast(y)
            paint.color = -2170134
            c.drawCircle(origin, y, origin, paint)
        }
        // Needs two rows at different heights; the top end is clamped to the list's top edge.
        if (maxY > minY) {
            paint.color = -2170134
            paint.strokeWidth = DensityUtils.dp2px(0.5f).toFloat()
            c.drawLine(origin, minY.coerceAtLeast(0f), origin, maxY, paint)
        }
    }
}
