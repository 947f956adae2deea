/*
 * Positions lyric rows in a RecyclerView: it scrolls a chosen row to a fraction of the list
 * height, steps an inner list at adapter position 0 to its next item, and pads the first or last
 * row with margins so a row's center can line up with an anchor view. Row heights come only from
 * currently bound view holders, so unbound rows count as zero.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.module.yingyu.listen.lrc.LrcAdapter

object LrcScrollHelper {

    /**
     * Auto scroll to the item to an Anchored View center
     */
    fun alignItemToAnchor(itemView: View, anchorView: View, isFirstItem: Boolean, index: Int, dragUpEnable: Boolean) {
        val parent = itemView.parent
        if (parent !is RecyclerView) {
            return
        }
        val recyclerView = parent

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val locationY = location[1]

        // Screen Y of the anchor's vertical center, the target every margin below is measured
        // against.
        val anchorCenter = locationY + anchorView.measuredHeight / 2

        recyclerView.getLocationOnScreen(location)
        val rv_top = location[1]
        var top: Int
        if (isFirstItem) {
            val recyclerViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
            if (recyclerViewHolder == null) {
                return
            }
            val firstItemView = recyclerViewHolder.itemView
            if (firstItemView == null) {
                return
            }

            // The item center would sit at list top plus padding plus the heights of earlier rows;
            // if that is above the anchor center, the gap becomes the first row's top margin, e.g.
            // top 300 and anchor 500 gives a 200 margin.
            val firstHeight = getOffsetToPosition(recyclerView, index)

            top = rv_top + recyclerView.paddingTop + firstHeight + (itemView.measuredHeight / 2)

            if (top < anchorCenter) {
                val marginSize = anchorCenter - top
                ViewUtils5.setMarginTop(firstItemView, marginSize)
            }
        }
        if (dragUpEnable) {
            // With the item's center at the list's bottom edge, any distance below the anchor
            // becomes this item's bottom margin, so the item can be scrolled up to the anchor.
            top = rv_top + recyclerView.measuredHeight - recyclerView.paddingBottom - (itemView.measuredHeight / 2)
            if (top > anchorCenter) {
                val marginSize = top - anchorCenter
                ViewUtils5.setBottomMargin(itemView, marginSize)
            }
        }
    }

    fun scrollLrcToPosition(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, idx: Int) {
        if (adapter !is LrcAdapter) {
            return
        }

        val itemHeight = getItemHeightAt(recyclerView, idx)
        // The offset is a share of the free height: a list of 1000 and an item of 100 give 450 at
        // rate 0.5, or 270 when the header shows.
        val rate = if (adapter.headerVisible) 0.3f else 0.5f
        var topAndBottomMargin = ((recyclerView.height - itemHeight) * rate).toInt()

        val threeItemHeight = 4
        // Near the top, the offset becomes the summed height of the rows above, capped at half the
        // free height.
        if (idx < threeItemHeight) {
            topAndBottomMargin = getOffsetToPosition(recyclerView, idx)
            if (topAndBottomMargin >= (recyclerView.height - itemHeight) / 2) {
                topAndBottomMargin = (recyclerView.height - itemHeight) / 2
            }
        }
        layoutManager.scrollToPositionWithOffset(idx, topAndBottomMargin)
    }

    /**
     * 滚动下一个item：先滚动到1，再让内部列表滚动到对应index+1.
     */
    fun scrollLrcToNextItem(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        // Runs before the adapter check, so the outer list moves even for other adapters.
        recyclerView.scrollToPosition(1)
        if (adapter !is LrcAdapter) {
            return
        }
        val current = adapter.materialAdapter.findCurrentMaterialPosition()
        val count = adapter.materialAdapter.itemCount
        val vh = recyclerView.findViewHolderForAdapterPosition(0)
        val view = vh?.itemView

        if (view !is RecyclerView) {
            return
        }

        // Stays on the current inner item when it is already the last one.
        val next = current + 1
        if (next < count) {
            view.scrollToPosition(next)
        } else {
            view.scrollToPosition(current)
        }
    }

    fun getItemHeightAt(recyclerView: RecyclerView, pos: Int): Int {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(pos)
        return viewHolder?.itemView?.measuredHeight ?: 0
    }

    /**
     * Get the current position offset
     */
    fun getOffsetToPosition(recyclerView: RecyclerView, position: Int): Int {
        var totalHeight = 0
        for (i in 0 until position) {
            totalHeight += getItemHeightAt(recyclerView, i)
        }
        return totalHeight
    }

    /**
     * Auto scroll to the item to an Anchored View center
     */
    fun alignItemWhenReady(itemView: View, index: Int, anchorView: View, isFirstItem: Boolean, dragUpEnable: Boolean) {
        if (!isFirstItem && !dragUpEnable) {
            return
        }
        itemView.post { alignItemToAnchor(itemView, anchorView, isFirstItem, index, dragUpEnable) }
    }
}
