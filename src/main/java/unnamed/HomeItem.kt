package unnamed

import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.common.Task

/**
 * One row of the jingpinban home list (JpbHomeViewModel): 1998 and 1999 are the two header rows,
 * 2000 today's day row, 2001 another day's row, 2002 a task row. Day rows hold a day, task rows a
 * task.
 */
data class HomeItem(
    val type: Int,
    val lecture: PrimeLecture,
    val day: DayTask? = null,
    val task: Task? = null,
) {
    fun dayTask(): DayTask? = day

    fun task(): Task? = task
}
