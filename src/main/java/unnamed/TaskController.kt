package unnamed

import com.vallenix.android.module.jingpinban.common.Task

/**
 * What a task list does when one of its tasks may have changed, e.g. on return from the opened
 * task: fetch that task again and put it back in the list.
 */
interface TaskController {
    fun refreshTask(task: Task)
}
