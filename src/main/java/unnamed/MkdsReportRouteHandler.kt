/*
 * Handles both mkds report routes. When the combined-report switch is off, it reopens the same URL
 * with the path prefixed by /legacy. Otherwise it opens a request to the exerciseId2Key endpoint
 * for the course, carrying mkdsId, the token and the fixed template jam. Both branches report the
 * route as handled.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

@Route("/{tiCourse}/mkds/{mkdsId}/report", "/{tiCourse}/report/mkds")
class MkdsReportRouteHandler : ActionInterceptor {

    @PathVariable
    lateinit var tiCourse: String

    @RequestParam
    private var from = 0

    @RequestParam
    private var token: String? = null

    /**
     * The id comes from the path or, on the second route, from a jamId or exerciseId query
     * parameter.
     */
    @PathVariable
    @RequestParam(alternate = ["jamId", "exerciseId"])
    private var mkdsId: Long = 0

    override fun dispatchWithExtras(
        context: Context,
        routeLauncher: RouteLauncher,
        apiRequest: ApiRequest,
        extras: Bundle,
        routerCallback: RouterCallback?
    ): Boolean {
        if (!CombineReportSwitch.isCombineReportEnabled()) {
            val uri = Uri.parse(apiRequest.url)
            val builder = uri.buildUpon()
            // For example, /x/mkds/5/report becomes /legacy/x/mkds/5/report, and buildUpon keeps
            // the original query.
            val newUrl = builder.path("/legacy${uri.path}").build().toString()
            Router.getInstance().openUrl(context, newUrl)
            return true
        }

        val request = ApiRequest.Builder()
            .setUrl("/mkds/report/$tiCourse/exerciseId2Key")
            .putParam("mkdsId", mkdsId)
            .putParam("token", token)
            .putParam("template", "jam")
            .build()
        Router.getInstance().open(context, request)
        return true
    }
}
