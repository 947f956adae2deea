/*
 * Pages filter results into a list that mixes task cards and day headers. Each item's type picks
 * its holder: type 1998 gets a task card, and every other type gets a bold text header showing the
 * item's formatted day time. attachSpacing adds a 15 dp inset to the left, right and top of every
 * item.
 */
package unnamed

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jidiban.search.FilterTaskViewModel
import com.vallenix.android.paging2.PagingAdapter

class TaskFilterAdapter(
    private val cardClickAction: OfflineHomeTaskAdapter.BaseClickAction
) : PagingAdapter<FilterTaskViewModel.FilterTaskItem, RecyclerView.ViewHolder>() {

    companion object {
        fun attachSpacing(recyclerView: RecyclerView) {
            recyclerView.addItemDecoration(SpacingItemDecoration())
        }

        private class SpacingItemDecoration : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val px = DensityUtils.dpToPx(15f)
                outRect.left = px
                outRect.right = px
                // Bottom keeps whatever the super call set, so stacked items are separated by the
                // top inset alone.
                outRect.top = px
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder unbound.
        val item = getItem(position) ?: return
        // Binding needs both the matching holder and its field; a card holder whose item has no
        // task, or a text holder with no dayTime, is left as it was.
        if (holder is OfflineTaskCardViewHolder && item.task != null) {
            holder.bindTask(item.task!!)
        } else if (holder is TextViewHolder && item.dayTime != null) {
            holder.bindText(item.dayTime!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; any value other than 1998, including 0 for null
        // items, gets a TextViewHolder.
        return if (viewType == 1998) {
            OfflineTaskCardViewHolder(parent, cardClickAction)
        } else {
            TextViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null items map to 0, which falls back to the text holder.
        return getItem(position)?.type ?: 0
    }

    /**
     * The holder's view is a plain TextView built in code, 15 sp and bold, with no layout file.
     */
    class TextViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(TextView(parent.context).apply {
        textSize = 15f
        setTextColor(Color.parseColor("#3C464F"))
        typeface = Typeface.DEFAULT_BOLD
    }) {
        fun bindText(time: Long) {
            (itemView as? TextView)?.text = DateUtils3.format(time)
        }
    }
}
