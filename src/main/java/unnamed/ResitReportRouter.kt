/*
 * Route handler for resit report paths that takes tiCourse and exerciseId from the path variables
 * and opens the exercise report lookup route, passing exerciseId as a parameter.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route

@Route(value = ["/{tiCourse}/mkjx/{mkjxId}/resit/{exerciseId}/report"])
class ResitReportRouter : ActionInterceptor {
    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var exerciseId: Long = 0

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        uri: ApiRequest,
        extras: Bundle,
        callback: RouterCallback?
    ): Boolean {
        Router.getInstance().open(
            context,
            ApiRequest.Builder()
                .setUrl("/report/exercise/" + tiCourse + "/exerciseId2Key")
                .putParam("exerciseId", exerciseId)
                .build()
        )
        // Returning true marks the route as handled, and the callback is never invoked.
        return true
    }
}
