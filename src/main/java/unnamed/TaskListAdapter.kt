/*
 * Paging adapter that mixes task rows with date header rows. getItemViewType maps each item's type
 * to a view type: 1998 takes the task's own taskType, and other values are used as they are.
 * onCreateViewHolder turns 1997 into a date header, live types into episode holders and everything
 * else into plain task holders. onBindViewHolder then dispatches by holder class. attach installs
 * a decoration that reads the same view types to indent and space the headers and to pull task
 * rows closer together with negative offsets.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import android.view.View
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskListDaytimeTimeViewholderBinding
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel
import com.vallenix.android.paging2.PagingAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class TaskListAdapter(private val taskClick: (Task) -> Unit) :
    PagingAdapter<JpbTaskListViewModel.TaskListItem, RecyclerView.ViewHolder>() {

    class DaytimeTimeViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOfflineTaskListDaytimeTimeViewholderBinding>(
            parent,
            JpbOfflineTaskListDaytimeTimeViewholderBinding::class.java
        ) {

        fun bindTime(time: Long) {
            // Formats the epoch-millisecond time as month and day in the default locale, building
            // a new formatter on every bind.
            binding.timeText.text =
                SimpleDateFormat("MM月dd日", Locale.getDefault()).format(time)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item, such as a paging placeholder, reports view type 0.
        val item = getItem(position) ?: return 0
        val viewType = item.type
        // 1998 marks a task row, whose view type comes from the task itself
        return if (viewType == 1998) {
            // A 1998 item must carry a task, otherwise this throws.
            item.task!!.taskType
        } else {
            viewType
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1997 is the date header row
        return if (viewType == 1997) {
            DaytimeTimeViewHolder(parent)
        } else {
            // Every type other than 1997 lands here, including the 0 reported for a missing item.
            if (isLiveType(viewType)) {
                OfflineEpisodeTaskViewHolder(parent)
            } else {
                OfflineTaskViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Missing items are not bound, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        when (holder) {
            is OfflineTaskViewHolder -> {
                holder.bindTask(item.task!!, taskClick)
            }

            is OfflineEpisodeTaskViewHolder -> {
                holder.bind(item.task!!, taskClick)
            }

            is DaytimeTimeViewHolder -> {
                holder.bindTime(item.dayTime)
            }
        }
    }

    companion object {
        fun attach(recyclerView: RecyclerView) {
            // Clearing first means calling attach again does not stack a second set of offsets.
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(TaskItemDecoration())
        }

        private class TaskItemDecoration : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                child: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, child, parent, state)

                val adapter = parent.adapter
                val position = parent.getChildAdapterPosition(child)
                // Yields -1 when there is no adapter or the child has no adapter position yet,
                // since RecyclerView reports that as -1.
                val viewType = if (adapter == null || position < 0 || position >= adapter.itemCount) {
                    -1
                } else if (adapter is TaskListAdapter) {
                    adapter.getItemViewType(position)
                } else if (adapter is ConcatAdapter) {
                    // Only the first TaskListAdapter found is asked, using the position counted
                    // across the whole ConcatAdapter.
                    val childAdapter = adapter.adapters.find {
                        it is TaskListAdapter
                    }
                    childAdapter?.getItemViewType(position) ?: -1
                } else {
                    -1
                }
                // Headers get 20dp left, 8dp top and 15dp bottom; every other row gets 0 left,
                // -20dp top and -5dp bottom, so it overlaps its neighbours by those amounts.
                val isDayTime = viewType == 1997
                outRect.left =
                    if (isDayTime) DensityUtils.dpToPx(20.0f) else 0
                outRect.top =
                    if (isDayTime) DensityUtils.dpToPx(8.0f) else -DensityUtils.dpToPx(20.0f)
                outRect.bottom =
                    if (isDayTime) DensityUtils.dpToPx(15.0f) else -DensityUtils.dpToPx(5.0f)
            }
        }

    }
}
