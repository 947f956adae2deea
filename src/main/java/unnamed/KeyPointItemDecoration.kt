package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.yingyu.exercise.ability.applyThreeColumnOffsets
import com.vallenix.android.yingyu.exercise.ability.applyTwoColumnOffsets

/**
 * 知识点列表样式装饰类
 */
class KeyPointItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, 0, 0, 0)
        // This is the adapter position, not a column index.
        val column = parent.getChildAdapterPosition(view)
        val itemCount = parent.layoutManager?.itemCount ?: 0
        val spanCount = LayoutUtils4.spanCount(parent)
        val lastRowCount = LayoutUtils4.lastRowCount(parent)
        outRect.set(0, 0, 0, 0)
        // 最后一行可能会出现一行多列的情况
        val isLastRow = column >= itemCount - lastRowCount
        if (column < spanCount) { // 第一行
            outRect.top = DimenUtils.dpToPx(15f)
        }
        if (isLastRow) { // 最后一行
            outRect.bottom = DimenUtils.dpToPx(20f)
        }
        // Exactly 3 spans uses the three-column offsets, and any other span count uses the
        // two-column ones.
        if (spanCount == 3) {
            applyThreeColumnOffsets(outRect, view, parent, state)
        } else {
            applyTwoColumnOffsets(outRect, view, parent, state)
        }
    }
}
