package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemOffsetDecoration2 : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0,0,0,0)
        val childAdapterPosition = parent.getChildAdapterPosition(view)

        val leadingCount: Int = getLeadingCount(parent)
        val count = parent.layoutManager?.itemCount ?: 0
        val trailingCount: Int = getTrailingCount(parent)
        // True for the last trailingCount items: with count 10 and trailingCount 2, positions 8
        // and 9 get the extra 20dp right inset.
        val isTail: Boolean = childAdapterPosition >= count - trailingCount

        outRect.set(0, 0, 0, 0)

        // Items before leadingCount get a 17dp left inset and every other item gets 11dp,
        // including NO_POSITION (-1) for a view being removed.
        if (childAdapterPosition < leadingCount) {
            outRect.left = 17f.dp
        } else {
            outRect.left = 11f.dp

        }
        if (isTail) {
            outRect.right = 20f.dp
        }
    }

    // Only the first item takes the wider left inset and only the last the right one (a guess:
    // nothing in the tree gives these counts).
    private fun getLeadingCount(parent: RecyclerView): Int = 1

    private fun getTrailingCount(parent: RecyclerView): Int = 1

    private val Float.dp: Int
        get() = DensityUtils.dp2px(this)
}
