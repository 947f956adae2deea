/*
 * Draws a shadow card behind each list item except the one at adapter position 0, and gives every
 * item a 15dp gap on the left, right and bottom. A single ShadowDrawable2 is built once and then
 * reused, with its bounds reset for each child on every draw.
 */
package unnamed

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.gwy.question.R

class ReportItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val shadowDrawable: ShadowDrawable2 = ShadowDrawable2(
        ResourcesCompat.getColor(
            context.resources, R.color.report_content_bg, null
        ), 0, 0,
        DensityUtils.dp(12f)
    )

    init {
        shadowDrawable.setShadow(
            DensityUtils.dp(15f),
            0,
            0,
            DensityUtils.dp(3f),
            ResourcesCompat.getColor(
                context.resources, R.color.report_card_wrapper_shadow, null
            ),
            0xf,
            BlurMaskFilter.Blur.NORMAL
        )
    }

    /**
     * ItemDecoration.onDraw runs before the item views draw, so the cards appear beneath the
     * items.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val childItem = parent.getChildAt(i)
            // Position 0 gets no card, but it still receives offsets in getItemOffsets.
            if (parent.getChildAdapterPosition(childItem) == 0) continue

            // The card extends 15dp past the child on every side, matching the 15dp offsets. For
            // example, a child whose left edge is at 15dp gets a card that starts at 0.
            shadowDrawable.setBounds(
                childItem.left - DensityUtils.dp(15f),
                childItem.top - DensityUtils.dp(15f),
                childItem.right + DensityUtils.dp(15f),
                childItem.bottom + DensityUtils.dp(15f)
            )
            shadowDrawable.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemOffset = DensityUtils.dp(15f)
        // There is no top offset, so items are spaced only by each item's 15dp bottom gap.
        outRect.set(itemOffset, 0, itemOffset, itemOffset)
    }
}
