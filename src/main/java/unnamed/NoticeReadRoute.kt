/*
 * Router handler for /notice/readToRoute: it marks the given notice as read, then reopens the
 * router with the original request sent to the route parameter.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

@Route(value = ["/notice/readToRoute"])
class NoticeReadRoute : ActionInterceptor {
    
    @RequestParam
    private var noticeId: Long = 0
    
    @RequestParam
    private var route: String = ""
    
    override fun dispatchWithExtras(
        context: Context?,
        routeLauncher: RouteLauncher?,
        apiRequest: ApiRequest?,
        bundle: Bundle?,
        routerCallback: RouterCallback?
    ): Boolean {
        // The subscription is not kept, so navigation does not wait for the mark-read result.
        NoticeRepository.api().markRead(noticeId).subscribe()
        // Copies the incoming request but replaces its URL. For example, route "/some/page" opens
        // that page with the same launcher and callback.
        val request = ApiRequest.Builder(apiRequest).setUrl(route).build()
        return Router.getInstance().open(context, routeLauncher, request, routerCallback)
    }
    
    /**
     * Delegates to the shared RouteHandlerKt.dispatch helper.
     */
    override fun dispatch(
        context: Context?,
        apiRequest: ApiRequest?,
        routerCallback: RouterCallback?
    ) = RouteHandlerKt.dispatch(this, context, apiRequest, routerCallback)
}
