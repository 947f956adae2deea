/*
 * Intercepts the two IM list routes and logs into the IM module first. After a successful login it
 * reopens the same request under the local IM path. dispatchWithExtras reports the route as
 * handled as soon as login has started, before any result arrives. A request without a URL returns
 * false.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.router.annotation.Route

@Route(priority = 1, value = ["/im/friendGroupList", "/im/conversation/list"])
class ImListRouteHandler : ActionInterceptor {
    override fun dispatchWithExtras(
        context: Context?,
        fragment: RouteLauncher?,
        apiRequest: ApiRequest?,
        extras: Bundle?,
        routerCallback: RouterCallback?,
    ): Boolean {
        val url = apiRequest?.url ?: return false
        ImModuleManager.login(object : ResultCallback8<Boolean> {
            fun navigateToLocal(success: Boolean) {
                // Reopen the same route under its local IM path
                val localUrl = url.replace("/im/", "/imLocal/")
                // The new request is built from the original with only the URL set anew; for
                // example /im/conversation/list becomes /imLocal/conversation/list. This runs on
                // any onSuccess, whatever its Boolean value.
                Router.getInstance().open(
                    context,
                    fragment,
                    ApiRequest.Builder(apiRequest).setUrl(localUrl).build(),
                    routerCallback,
                )
            }

            // A failed login only shows the message, so there is no navigation and routerCallback
            // is not used on this path.
            override fun onError(errorCode: Int, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onSuccess(success: Boolean) {
                navigateToLocal(success)
            }
        })
        return true
    }
}
