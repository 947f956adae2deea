/*
 * Builds a TasksViewModel whose day-task source is an inline DayTaskApi. That source fetches
 * not-set daily tasks through the share config, using the factory's course, lecture id, task types
 * and keypoints together with the paging window.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.module.jingpinban.common.DayTask
import com.vallenix.android.module.jingpinban.core.single.TasksViewModel
import com.vallenix.android.retrofit.data.BaseRsp

internal class TasksViewModelFactory(
    private val tiCourse: String,
    private val lectureId: Long,
    private val keypoints: String,
    private val taskTypes: String
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked: the result is always a TasksViewModel cast to T, so callers
     * must request that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TasksViewModel(lectureId, object : DayTaskApi {
            override fun fetchDayTasks(
                minDayTime: Long,
                range: Int
            ): ApiCall<BaseRsp<List<DayTask>>> = ShareUrls.getShareConfig().getNotSetDailyTasks(
                tiCourse,
                lectureId,
                taskTypes,
                keypoints,
                minDayTime,
                range
            )
        }) as T
    }
}
