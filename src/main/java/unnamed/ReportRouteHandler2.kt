/*
 * Handles two report routes and fills its fields from the path and the query. If the combined
 * report switch is off, it reopens the same URL with /legacy prefixed to the path. Otherwise it
 * opens the exerciseId2Key report for tiCourse with mkdsId, token and a fixed jamGufen template.
 * Both branches report the route as handled.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

@Route(*["/{tiCourse}/gufen/{mkdsId}/report", "/{tiCourse}/report/forecast"])
class ReportRouteHandler2 : ActionInterceptor {

    @PathVariable
    lateinit var tiCourse: String
        private set

    /**
     * Taken from the mkdsId path segment, or from the jamId or exerciseId query parameter;
     * defaults to 0.
     */
    @PathVariable
    @RequestParam(alternate = ["jamId", "exerciseId"])
    private var mkdsId: Long = 0L

    @RequestParam
    private var from = 0

    @RequestParam
    private var token: String? = null

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {

        // When the combined report is off, route to the legacy path
        if(!CombineReportSwitch.isCombineReportEnabled()) {
            val u = Uri.parse(page.url)
            // Example: /a/report/forecast?x=1 becomes /legacy/a/report/forecast?x=1. Only the path
            // is replaced, so the query is kept.
            val noneCombineUrl = u.buildUpon()
                .path("/legacy${u.path}")
                .build().toString()

            Router.getInstance().open(context, noneCombineUrl)
            return true
        }

        Router.getInstance().open(
            context, ApiRequest.Builder()
                .setUrl("/mkds/report/${tiCourse}/exerciseId2Key")
                .putParam("mkdsId", mkdsId)
                .putParam("token", token)
                .putParam("template", "jamGufen")
                .build()
        )

        return true
    }

    override fun dispatch(context: Context, page: ApiRequest, callback: RouterCallback?): Boolean {
        return super.dispatch(context, page, callback)
    }
}
