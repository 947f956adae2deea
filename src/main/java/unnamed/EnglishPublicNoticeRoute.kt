package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.router.annotation.Route

/**
 * Written for the route table: nothing in the project says more of this route than its name and
 * path, so it hands the public notice over to the notice list ("/notices") of the notification
 * center, keeping the caller's launcher.
 */
@Route(value = ["/{tiCourse}/english/public/notice"])
class EnglishPublicNoticeRoute : ActionInterceptor {
    override fun dispatchWithExtras(
        context: Context?,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        bundle: Bundle?,
        callback: RouterCallback?
    ): Boolean {
        val request = ApiRequest.Builder(page).setUrl("/notices").build()
        return Router.getInstance().open(context, launcher, request)
    }
}
