/*
 * Handles two report route patterns and sends them either to a legacy page or to a report page,
 * depending on CombineReportSwitch. The fields are annotated for binding from the path and query,
 * with mkdsId also accepted under the names jamId or exerciseId.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

@Route(
    value = ["/{tiCourse}/mkds/union/{mkdsId}/report", "/{tiCourse}/report/unionMkds"]
)
internal class MkdsReportRoute : ActionInterceptor {

    @PathVariable
    lateinit var tiCourse: String

    @PathVariable
    @RequestParam(alternate = ["jamId", "exerciseId"])
    private var mkdsId: Long = 0

    @RequestParam
    private var from = 0

    @RequestParam
    private var token: String? = null

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?,
    ): Boolean {
        // When the switch is off, the incoming URL is reopened with /legacy prefixed to its path,
        // keeping its query; for example, /abc/report/unionMkds?token=t becomes
        // /legacy/abc/report/unionMkds?token=t.
        return if (!CombineReportSwitch.isCombineReportEnabled()) {
            val parse = Uri.parse(page.url)
            val legacyPath = "/legacy" + parse.path
            val newUri = parse.buildUpon()
                .path(legacyPath)
                .build()
                .toString()
            Router.getInstance().openUrl(context, newUri)
            true
        } else {
            // Otherwise the report page is opened with tiCourse in its path and mkdsId, token,
            // template and hideBottomBar as parameters; both branches return true.
            Router.getInstance().open(
                context,
                ApiRequest.Builder()
                    .setUrl("/mkds/report/${tiCourse}/exerciseId2Key")
                    .putParam("mkdsId", mkdsId)
                    .putParam("token", token)
                    .putParam("template", "jam")
                    .putParam("hideBottomBar", true)
                    .build()
            )
            true
        }
    }
}
