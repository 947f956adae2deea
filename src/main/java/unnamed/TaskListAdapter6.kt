/*
 * A paged list that mixes date rows (view type 1997) with task rows. getItemViewType reads the
 * type stored on each item, and onCreateViewHolder picks the holder from that type.
 * setupRecyclerView installs a decoration that reads the same type to space rows. The first row
 * gets no top gap, date rows get 24dp and task rows get 15dp, with 15dp at both sides.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbTaskStatisticsFilterItemBinding
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel
import com.vallenix.android.paging2.PagingAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class TaskListAdapter6(
    val onTaskClick: (Task) -> Unit,
) : PagingAdapter<JpbTaskListViewModel.TaskListItem, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding assumes the item at the position is loaded, and that a non-date row carries a
        // task; either null throws.
        val item = getItem(position)!!
        when (holder) {
            is DateFilterViewHolder -> holder.bindDate(item.dayTime)
            is TaskSimpleViewHolder -> holder.bind(item.task!!, onTaskClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than 1997, including the 0 returned for an unloaded item, becomes a
        // task row.
        return if (viewType == 1997) {
            DateFilterViewHolder(parent)
        }
        else {
            TaskSimpleViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.type ?: 0
    }

    class DateFilterViewHolder(parent: ViewGroup) : BindingViewHolder<JpbTaskStatisticsFilterItemBinding>(
        parent,
        JpbTaskStatisticsFilterItemBinding::class.java
    ) {
        /**
         * Formats dayTime as epoch milliseconds into a month/day label in the default locale. It
         * reuses the filter item layout with its label and filter view hidden.
         */
        fun bindDate(dayTime: Long) {
            binding.label.isVisible = false
            binding.title.text = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(dayTime)
            binding.title.setTextSize(13f)
            binding.title.includeFontPadding = false
            binding.title.typeface = Typeface.DEFAULT
            binding.taskFilterView.isVisible = false
        }
    }

    companion object {
        fun setupRecyclerView(recyclerView: RecyclerView) {
            // Existing decorations are cleared first, so repeated calls do not stack offsets.
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(TaskItemDecoration())
        }

        private class TaskItemDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val adapter = parent.adapter
                var viewType = -1
                if (adapter != null) {
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    if (adapterPosition in 0..<adapter.itemCount) {
                        // Inside a ConcatAdapter, the position is passed unchanged to the first
                        // TaskListAdapter6 found. If no such adapter exists, or the adapter is of
                        // any other kind, the type stays −1 and gets the 15dp gap.
                        viewType = when (adapter) {
                            is TaskListAdapter6 -> {
                                adapter.getItemViewType(adapterPosition)
                            }

                            is ConcatAdapter -> {
                                adapter.adapters.firstOrNull {
                                    it is TaskListAdapter6
                                }?.getItemViewType(adapterPosition) ?: -1
                            }

                            else -> {
                                -1
                            }
                        }
                    }
                }

                outRect.top = when {
                    parent.getChildAdapterPosition(view) == 0 -> {
                        0
                    }

                    viewType == 1997 -> {
                        DensityUtils.dp(24f)
                    }

                    else -> {
                        DensityUtils.dp(15f)
                    }
                }
                outRect.left = DensityUtils.dp(15f)
                outRect.right = DensityUtils.dp(15f)
            }
        }
    }
}
