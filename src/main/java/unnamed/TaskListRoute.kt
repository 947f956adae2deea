/*
 * Intercepts the task routes for a lecture, including the offline variant, and redirects them.
 * Task types in STATISTICS_TASK_TYPES open the statistics page, and all other types open the plain
 * task list page, with lectureId and taskType placed in the path.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route

@Route(priority = 10, value = ["/jingpinban/{lectureId}/tasks/{taskType}", "/offline/jingpinban/{lectureId}/tasks/{taskType}"])
class TaskListRoute : ActionInterceptor {

    @PathVariable
    private var lectureId: Long = 0

    @PathVariable
    private var taskType: Int = 0

    override fun dispatchWithExtras(
        context: Context?,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        extraLoc: Bundle?,
        callback: RouterCallback?
    ): Boolean {
        // For example, taskType 8 with lectureId 42 opens /jingpinban/task/statistics/42/8, while
        // taskType 5 opens /jingpinban/task/list/42/5.
        val url = if (STATISTICS_TASK_TYPES.contains(taskType)) {
            "/jingpinban/task/statistics/$lectureId/$taskType"
        } else {
            "/jingpinban/task/list/$lectureId/$taskType"
        }
        // The new request is built from page with the URL replaced, and the router's result
        // becomes this interceptor's return value.
        return Router.instance().open(
            context, launcher,
            ApiRequest.Builder(page).setUrl(url).build(), callback
        )
    }

    companion object {
        val STATISTICS_TASK_TYPES: Set<Int> = setOf(1, 101, 2, 3, 4, 8, 12)
    }
}
