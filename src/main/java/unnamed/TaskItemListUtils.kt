package unnamed

import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel

/**
 * First-page step of the day-grouped task lists: the list's pinned date bar already shows the
 * first day, so that day's own header row (type 1997) is dropped.
 */
object TaskItemListUtils {
    fun adjustFirstPage(items: MutableList<JpbTaskListViewModel.TaskListItem>) {
        if (items.firstOrNull()?.type == 1997) {
            items.removeAt(0)
        }
    }
}
