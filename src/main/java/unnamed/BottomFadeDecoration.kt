/*
 * Spaces RecyclerView items and paints one rounded gradient backdrop behind them that starts above
 * the first item. attachTo adds the decoration to a RecyclerView once. getItemOffsets pushes the
 * first item down by an offset taken from anchorView.height. onDraw starts the backdrop
 * bottomSpace above that point and ends it radius below the list's height, so only its top corners
 * fall within the list. Both methods read anchorView.height, so the anchor should be laid out
 * first.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.gwy.mkds.enroll.MkdsEnrollVHType

public class BottomFadeDecoration(
    private val itemTypeProvider: (Int) -> Int,
    private val anchorView: View
) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()
    private val bottomSpace = DensityUtils.a(23f)
    private var recyclerView: RecyclerView? = null

    fun attachTo(recyclerView: RecyclerView) {
        // Re-attaching to the same list is skipped so offsets and drawing are not applied twice.
        if (recyclerView === this.recyclerView) return
        this.recyclerView = recyclerView
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        if (itemTypeProvider(pos) == MkdsEnrollVHType.HeadInfo.ordinal) {
            outRect.left = DensityUtils.a(7.5f)
            outRect.right = DensityUtils.a(15f)
        } else {
            outRect.left = DensityUtils.a(15f)
            outRect.right = DensityUtils.a(15f)
        }
        if (pos == 0) {
            // With anchor height 400, bottomSpace 60 and parent.top 100, the first item's top
            // offset is 240.
            outRect.top = anchorView.height - bottomSpace - parent.top
        } else {
            outRect.top = DensityUtils.a(15f)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val radius = DensityUtils.a(20f).toFloat()
        bounds.set(
            parent.left.toFloat(),
            (anchorView.height - bottomSpace - parent.top - bottomSpace).toFloat(),
            parent.right.toFloat(),
            parent.height.toFloat() + radius
        )
        val gradient = LinearGradient(
            0f, 0f, 0f, parent.height.toFloat(),
            intArrayOf(0xFFF5F7FA.toInt(), 0xFFF8F9FC.toInt()),
            null, Shader.TileMode.CLAMP
        )

        paint.shader = gradient
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }
}
