/*
 * A paging adapter that turns each list item into a view type, creates a holder for that type and
 * binds it: day rows show a month and day date, and task rows get the task and the click callback.
 * The companion's helper gives the list its spacing.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineTaskListDaytimeTimeViewholderBinding
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel
import com.vallenix.android.paging2.PagingAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The day-grouped task list of the task list page: day header rows (type 1997) and task rows
 * (1998), a task of type 1, 6 or 9 in the full row, any other in the simple row.
 */
class TaskListAdapter5(private val taskClick: (Task) -> Unit) :
    PagingAdapter<JpbTaskListViewModel.TaskListItem, RecyclerView.ViewHolder>() {

    class DayViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOfflineTaskListDaytimeTimeViewholderBinding>(parent, JpbOfflineTaskListDaytimeTimeViewholderBinding::class.java) {
        fun bind(dayTime: Long) {
            // The long is formatted as epoch milliseconds into the month, then the day, each with
            // its suffix (for example 03月05日), with no year shown.
            binding.timeText.text = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(dayTime)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return 0
        // A task row's view type is the task's own taskType, so tasks of types 1, 6 and 9 share
        // the full holder. A missing item from getItem gets type 0, which falls to the simple
        // holder. A 1998 row must carry a task, or the !! throws.
        return if (item.type == 1998) item.task!!.taskType else item.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1997 -> DayViewHolder(parent)
            1, 6, 9 -> FullTaskViewHolder(parent)
            else -> TaskSimpleViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is DayViewHolder -> holder.bind(item.dayTime)
            is FullTaskViewHolder -> holder.bind(item.task!!, taskClick)
            is TaskSimpleViewHolder -> holder.bind(item.task!!, taskClick)
        }
    }

    companion object {
        /**
         * Replaces the list's decorations: 15dp at the sides and above each row.
         */
        fun installSpacingDecoration(recyclerView: RecyclerView) {
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // There is no bottom offset, so the gap between two rows is the 15dp top
                    // offset of the lower row.
                    outRect.set(15f.dp(), 15f.dp(), 15f.dp(), 0)
                }
            })
        }
    }
}
