/*
 * Flattens day-grouped tasks into one list: each day adds an entry tagged 1997 carrying its
 * dayTime, then one 1998 entry per task with the same dayTime. The first page is then passed to
 * TaskItemListUtils.adjustFirstPage.
 */
package com.vallenix.android.module.jingpinban.task.tasklist

import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics
import unnamed.TaskItemListUtils

class DayTaskMapper : JpbTaskListViewModel.DataConverter {
    override fun buildItems(
        isFirstPage: Boolean,
        taskStat: TaskStatistics,
        dayTasks: List<DayTask>
    ): List<JpbTaskListViewModel.TaskListItem> {
        val result = mutableListOf<JpbTaskListViewModel.TaskListItem>()
        dayTasks.forEach { dayTask ->
            // One day item (1997) followed by that day's task items (1998)
            result.add(JpbTaskListViewModel.TaskListItem(1997, dayTask.dayTime))
            dayTask.tasks.forEach { task ->
                result.add(JpbTaskListViewModel.TaskListItem(1998, dayTask.dayTime, task))
            }
        }
        if (isFirstPage) {
            // The return value is ignored, so any adjustment happens on result itself; later pages
            // come back exactly as flattened.
            TaskItemListUtils.adjustFirstPage(result)
        }

        return result
    }


}
