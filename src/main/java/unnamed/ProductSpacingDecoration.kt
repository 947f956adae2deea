/*
 * Sets left spacing for list items: 20 dp before the item at adapter position 0 and 15 dp before
 * every other item, converted to pixels by DensityUtils.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProductSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view without an adapter position returns -1 here and therefore gets the 15 dp spacing.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = DensityUtils.dp2px(15.0f)
        } else {
            outRect.left = DensityUtils.dp2px(20.0f)
        }
    }
}
