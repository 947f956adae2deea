/*
 * Shows a list of answer-card items in a grid, where items with a negative questionIndex become
 * full-width rows and the rest take one column each. Only the first visibleCount items are
 * exposed, so a caller can reveal more later by raising that count. Creating and binding views is
 * handed to the ChapterCardBinder, and setUpRecyclerView puts the grid layout, the spacing and
 * this adapter onto a RecyclerView.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ui.recyclerview.RespGridLayoutManager

class AnswerCardAdapter(val items: List<ReportCardItem>, val viewHolderCallback: ChapterCardBinder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at the full list size, so every item shows until visibleCount is set.
     */
    private var _visibleCount = items.size

    /**
     * Setting it announces inserted rows from the old count. For example, going from 20 to 30
     * inserts positions 20 to 29.
     */
    var visibleCount: Int
        get() = _visibleCount
        set(value) {
            // The old count is read through itemCount, which is capped at items.size: with 25
            // items, going from 20 to 30 inserts only positions 20 to 24.
            val oldCount = itemCount
            _visibleCount = value
            notifyItemRangeInserted(oldCount, itemCount - oldCount)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        viewHolderCallback.bindItem(holder, position, getItemViewType(position), item)
    }

    fun setUpRecyclerView(recyclerView: RecyclerView) {
        val spanWidth = recyclerView.resources.getDimensionPixelOffset(R.dimen.question_report_answer_card_item_width)
        val spanSpaceWidth = DensityUtils.dp(25f)
        val gridLayoutManager = RespGridLayoutManager(recyclerView.context, spanWidth, spanSpaceWidth, 0, 0)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Type 2 rows span every column of the grid, while type 1 cells take a single
                // span.
                return when(getItemViewType(position)){
                    1 -> 1
                    2 -> gridLayoutManager.spanCount
                    else -> 1
                }
            }
        }
        gridLayoutManager.setInitialPrefetchItemCount(100)
        recyclerView.layoutManager = gridLayoutManager

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                val type = getItemViewType(itemPosition)
                when(type){
                    1 -> {
                        outRect.top = DensityUtils.dp(20f)
                    }
                    2 -> {
                        // The very first row gets the same 20dp top gap as a cell; later
                        // full-width rows get 15dp.
                        outRect.top = if (itemPosition == 0) DensityUtils.dp(20f) else DensityUtils.dp(15f)
                    }
                }
            }
        })

        recyclerView.adapter = this
    }

    override fun getItemCount(): Int {
        return minOf(items.size, _visibleCount)
    }

    override fun getItemViewType(position: Int): Int {
        // A negative questionIndex marks the full-width type 2 rows.
        return if (items[position].questionIndex < 0) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderCallback.createItem(parent, viewType)
    }

}
