/*
 * Handles the article-training exercise report route. It opens a different report URL built from
 * the course path segment, passes the exercise id as a parameter, and then reports the route as
 * handled.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

@Route("/{tiCourse}/articleTraining/exercise/{exerciseId}/report")
class ReportRouteHandler : ActionInterceptor {
    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var exerciseId = 0L

    override fun dispatchWithExtras(context: Context, launcher: RouteLauncher, page: ApiRequest, bundle: Bundle, callback: RouterCallback?): Boolean {
        Router.getInstance().open(context, ApiRequest.Builder()
                .setUrl("/report/exercise/$tiCourse/exerciseId2Key").putParam("exerciseId", exerciseId).build())
        return true
    }
}
