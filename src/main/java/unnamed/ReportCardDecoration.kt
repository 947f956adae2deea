/*
 * Draws a rounded card with a blurred shadow behind each RecyclerView child and reserves room for
 * it. getItemOffsets leaves 15 dp on each side of an item and adds a top gap only for adapter
 * position 0, so neighbouring cards share a single 15 dp gap. onDraw runs before the children are
 * drawn and places one shared drawable 15 dp outside each attached child.
 */
package unnamed

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat as ColorResources
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.gwy.question.R

class ReportCardDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * One drawable is reused for every child, and only its bounds change between draws.
     */
    val shadowDrawable: ShadowDrawable2 =
        ShadowDrawable2(
            ColorResources.getColor(
                context.resources,
                R.color.report_content_bg,
                null
            ), 0, 0, DensityUtils.dp(12f)
        ).apply {
            this.setShadow(
                DensityUtils.dp(15f), 0, 0, DensityUtils.dp(3f),
                ColorResources.getColor(
                    context.resources,
                    R.color.report_card_wrapper_shadow,
                    null
                ), 15.toByte(), BlurMaskFilter.Blur.NORMAL
            )
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val shadowV = DensityUtils.dp(15f)

        val pos = parent.getChildAdapterPosition(view)
        // Only the first item gets top space, so the gap between cards comes from the bottom
        // offset of the card above.
        if (pos == 0) {
            outRect.set(shadowV, shadowV, shadowV, shadowV)
        } else {
            outRect.set(shadowV, 0, shadowV, shadowV)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // Only attached child views are visited, so items scrolled off screen are not drawn.
        for (i in 0 until parent.getChildCount()) {
            val child = parent.getChildAt(i)
            shadowDrawable.setBounds(
                child.left - DensityUtils.dp(15f), child.top - DensityUtils.dp(15f),
                child.right + DensityUtils.dp(15f), child.bottom + DensityUtils.dp(15f)
            )
            shadowDrawable.draw(c)
        }
    }

}
