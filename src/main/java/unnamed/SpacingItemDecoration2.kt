/*
 * Sets horizontal gaps for list items: 15dp left on the first, 10dp left on later ones and 20dp
 * right on the last. With three items that gives 15, 10 and 10 left, with 20 right on the third; a
 * lone item gets only its 15dp left.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration2 : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect[0, 0, 0] = 0
        val pos = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        outRect[0, 0, 0] = 0
        if(pos  == 0) {
            outRect.left = DensityUtils.dp(15f)
        }
        if(itemCount <= 1) {
            return
        }
        if (pos >= 1) {
            outRect.left = DensityUtils.dp(10f)
        }
        if (pos == itemCount - 1) {
            outRect.right = DensityUtils.dp(20f)
        }
    }

}
