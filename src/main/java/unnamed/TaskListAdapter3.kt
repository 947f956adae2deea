/*
 * Paged RecyclerView adapter for core tasks. Items of type 1998 use their task's taskType as view
 * type and all others use their own type. onCreateViewHolder maps 1, 9 and 6 to episode holders, 7
 * to a material holder, 1997 to a day-time holder and anything else to a default holder. Task
 * holders are bound, logged for exposure and given a click handler that calls taskClick and logs
 * the click.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.core.data.CoreTaskItem
import com.vallenix.android.paging2.PagingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.CoreTaskAdapter2.DayTimeViewHolder
import unnamed.CoreTaskAdapter2.DefaultViewHolder
import unnamed.CoreTaskAdapter2.EpisodeViewHolder
import unnamed.CoreTaskAdapter2.MaterialViewHolder
import unnamed.CoreTaskAdapter2.TaskBindable

class TaskListAdapter3(
    val userLectureId: Long,
    private val taskClick: UnaryFunction<in Task, UnitObject>
) : PagingAdapter<CoreTaskItem, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // A null item gives type 0, which onCreateViewHolder turns into a default holder.
        val item = getItem(position) ?: return 0
        return if (item.type == 1998) {
            item.task.taskType
        } else {
            item.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes the item is loaded; a null here throws.
        val item = getItem(position)!!
        if (holder is DayTimeViewHolder) {
            holder.bindDayTime(item.dayTime)
        } else if (holder is TaskBindable) {
            holder.bindTask(item.task)
            PrimeLogEvents.coreTaskSingleTracker.trackViewExposure(holder.itemView, userLectureId, item.task.typeName)
            holder.itemView.setOnClickListener { v: View ->
                onTaskItemClick(item, v)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onTaskItemClick(item: CoreTaskItem, view: View) {
        taskClick.invoke(item.task)
        PrimeLogEvents.coreTaskSingleTracker.trackClick(userLectureId, item.task.typeName)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1, 9, 6 -> EpisodeViewHolder(parent)
            7 -> MaterialViewHolder(parent)
            1997 -> DayTimeViewHolder(parent)
            else -> DefaultViewHolder(parent)
        }
    }
}
