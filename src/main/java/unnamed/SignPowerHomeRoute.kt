/*
 * Route handler that ignores its launcher, page, bundle and callback, opens the home page at tab 0
 * through BrowserRouter, and always returns true.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.router.annotation.Route

@Route(value = ["/{tiCourse}/sign/win/power/home"])
class SignPowerHomeRoute :ActionInterceptor {
    override fun dispatchWithExtras(
        context: Context?,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        bundle: Bundle?,
        callback: RouterCallback?
    ): Boolean {

        BrowserRouter.openUrl(context, "/home?tabIndex=0")
        return true
    }
}
