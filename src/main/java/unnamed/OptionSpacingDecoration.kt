/*
 * Spaces OptionAdapter rows: 60dp below view type 3 items in the last span-count positions, 12dp
 * above later rows of type 0.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.module.yingyu.english.exercise.viewanswer.OptionAdapter

class OptionSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)
        // Starts from zero, so items from other adapters or with null data get no spacing.
        outRect.set(0, 0, 0, 0)

        val optionAdapter = (parent.adapter as? OptionAdapter) ?: return
        val item = optionAdapter.getItem(pos)
        if(item == null){
            return
        }

        val itemViewType = optionAdapter.getItemViewType(pos)
        // With 10 items and a span count of 2, positions 8 and 9 count as the last row; with no
        // layout manager the count is 0, so every position passes.
        if (pos >= (parent.layoutManager?.itemCount ?: 0) - LayoutUtils4.getSpanCount(parent)) {
            if (itemViewType == 3){
                outRect.bottom = DensityUtils.dpToPx(60.0f)
            }
        }

        // The top gap applies only to view type 0: option rows after a question's first row.
        if (itemViewType != 0){
            return
        }
        // The first row of a segment gets no top gap.
        if (item.rowInSegment > 0) {
            outRect.top = DensityUtils.dpToPx(12.0f)
        }
    }
}
