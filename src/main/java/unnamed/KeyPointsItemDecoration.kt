package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.galtabex.exercise.question.ability.decorateThreeColumns
import com.vallenix.android.galtabex.exercise.question.ability.decorateTwoColumns

class KeyPointsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // RecyclerView reuses outRect, so offsets are reset before being set.
        outRect.set(0, 0, 0, 0)
        //获取当前的position
        val adapterPosition = parent.getChildAdapterPosition(view)
        // 总的数量
        val itemCount = parent?.layoutManager?.itemCount ?: 0
        val spanCount = LayoutUtils4.getSpanCount(parent)
        val rowCount = LayoutUtils4.getRowCount(parent)

        //1-- 列数 3 or 2
        // （1）设置最上 top边距
        // （2）最下部 bottom 边距
        outRect.set(0, 0, 0, 0)
        // The last rowCount positions count as the bottom: itemCount 10 and rowCount 3 mark
        // positions 7 to 9.
        val isBottom = adapterPosition >= itemCount - rowCount
        // The first spanCount positions form the top row.
        if (adapterPosition < spanCount) {
            outRect.top = DimenUtils.dpToPx(15f)
        }
        if (isBottom) {
            outRect.bottom = DimenUtils.dpToPx(20f)
        }

        //2--2列  3列的设置
        if (spanCount == 3) {
            decorateThreeColumns(outRect, view, parent, state)
        } else {
            decorateTwoColumns(outRect, view, parent, state)
        }
    }
}
