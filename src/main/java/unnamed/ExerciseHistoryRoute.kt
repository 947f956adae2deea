/*
 * Handles the "/exercise/history" route by checking that the context resolves to an FbActivity and
 * that the user is logged in, then rewriting the request to a path prefixed with the current
 * course and opening it through the Router.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.router.annotation.Route

@Route(value = ["/exercise/history"])
class ExerciseHistoryRoute : ActionInterceptor {

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        bundle: Bundle?,
        callback: RouterCallback?
    ): Boolean {
        val activity = (ActivityUtils.getActivity(context) as?FbActivity)?: return false
        // Logged-out users get the tourist login prompt, and false is returned so the route is not
        // opened.
        if (!UserSession.getInstance().isLogin) {
            TouristLoginManager.showLogin(activity)
            return false
        }
        val tiCourse = CourseManager.getInstance().currentCoursePrefix
        return openHistory(tiCourse, context, launcher, callback)
    }

    private fun openHistory(
        tiCourse: String,
        context: Context,
        launcher: RouteLauncher?,
        callback: RouterCallback?
    ): Boolean {
        // For prefix "math" the URL becomes "/math/exercise/history"; the incoming page and bundle
        // are not passed on.
        val page = ApiRequest.Builder().setUrl(String.format("/%s/exercise/history", tiCourse)).build()
        return Router.getInstance().open(
            context,
            launcher,
            page,
            callback
        )
    }
}
