/*
 * Builds a TasksViewModel for one lecture whatever class is requested, and gives it a DayTaskApi
 * that fetches unfinished core tasks of taskType.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.core.single.TasksViewModel
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3

class TasksViewModelFactory2(private val lectureId: Long, private val taskType: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TasksViewModel(lectureId, object : DayTaskApi {
            override fun fetchDayTasks(timeMills: Long, range: Int): Observable3<BaseRsp<List<DayTask>>> {
                // The time and range arguments pass through unchanged; the lecture and type stay
                // fixed from construction.
                return ShareUrls.getShareConfig().getSingleTypeUnfinishedCoreTasks(lectureId, taskType, timeMills, range)
            }
        }) as T
    }
}
