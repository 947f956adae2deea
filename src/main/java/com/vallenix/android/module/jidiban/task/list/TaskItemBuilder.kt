/*
 * Flattens day-grouped tasks into rows for the paged list. Each day becomes one header row
 * followed by one row per task, all in input order. Only the first page is passed to
 * TaskItemListUtils.adjustFirstPage.
 */
package com.vallenix.android.module.jidiban.task.list

import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics
import unnamed.TaskItemListUtils

class TaskItemBuilder: JpbTaskListViewModel.DataConverter {

    override fun buildItems(
        isFirstPage: Boolean,
        taskStat: TaskStatistics,
        dayTasks: List<DayTask>
    ): List<JpbTaskListViewModel.TaskListItem> {
        val result = mutableListOf<JpbTaskListViewModel.TaskListItem>()
        // For example, two days with 2 and 0 tasks give four rows: header, task, task, header. An
        // empty dayTasks gives an empty list.
        dayTasks.forEach { dayTask ->
            // 1997: day header row, 1998: task row
            result.add(JpbTaskListViewModel.TaskListItem(1997, dayTask.dayTime))
            dayTask.tasks.forEach { item ->
                result.add(JpbTaskListViewModel.TaskListItem(1998, dayTask.dayTime, item))
            }
        }
        // Only the first page is adjusted; later pages are appended in the order received.
        if (isFirstPage) {
            TaskItemListUtils.adjustFirstPage(result)
        }
        return result
    }
}
