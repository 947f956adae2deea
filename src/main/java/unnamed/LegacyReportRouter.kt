/*
 * Handles several legacy report route patterns by opening a newer report page in their place.
 * Fields marked @PathVariable and @RequestParam carry the route's tiCourse, exerciseId, token and
 * sheet into dispatchWithExtras. That method logs the incoming bundle under an ExternalMarker. It
 * then opens a page chosen by buildReportUri when a sheet is present, and the generic
 * exerciseId2Key report URL otherwise. Both branches return true, so the route always counts as
 * handled.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

@Route(
    "/legacy/report/{tiCourse}/{exerciseId}",
    "/{tiCourse}/exercise/{exerciseId}/report",
    "/{tiCourse}/report",
    "/report/objective/{tiCourse}/exercise/{exerciseId}",
    "/{tiCourse}/report/minimkds/{exerciseId}",
    "/{tiCourse}/report/minimkds"
)
class LegacyReportRouter : ActionInterceptor {
    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var exerciseId: Long = 0

    @RequestParam
    private var token: String? = null

    @RequestParam
    private var sheet: Sheet? = null
    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        // Each bundle entry is logged as "key: value" on its own line, so the debug log shows
        // exactly what the route carried.
        val meta = mapOf("bundle" to bundleToLogString(bundle))

        val marker = ExternalMarker.create("LegacyReportRouter", meta)
        // With a sheet, the target URL depends on the sheet's features and type, and only
        // exerciseId is attached. Without a sheet, both exerciseId and token are passed to the
        // default page.
        if (sheet != null) {
            val uri = buildReportUri(tiCourse, exerciseId, sheet).build()
            Router.getInstance().open(context, uri)
            Logs.logger.debug(marker, "router by sheet ${uri.url}")
            return true
        }
        Router.getInstance().open(
                context, ApiRequest.Builder()
                .setUrl("/report/exercise/$tiCourse/exerciseId2Key")
                .putParam("exerciseId", exerciseId)
                .putParam("token", token)
                .build()
        )
        Logs.logger.debug(marker, "router by default")
        return true
    }

    private fun bundleToLogString(bundle: Bundle?) : String {
        // A null bundle logs as an empty string. An entry whose value is null still logs its key,
        // followed by an empty value.
        bundle ?: return ""
        val sb = StringBuilder()
        val keys = bundle.keySet()
        val maxCount = 1000
        keys.forEach{key ->
            val value = bundle.get(key)?.let{
                // If JsonUtil.toJson throws, the value falls back to toString, so one
                // unserialisable entry does not stop the whole log.
                val stringValue = try {
                    JsonUtil.toJson(it)
                } catch (e: Exception) {
                    it.toString()
                }
                // For example, a 1500-character value is cut to its first 1000 characters; shorter
                // values are kept whole.
                val cutStringValue = if (stringValue.length > maxCount) stringValue.substring(0, maxCount) else stringValue
                cutStringValue
            } ?: ""
            sb.append(key)
                .append(": ")
                .append(value)
                .append("\n")
        }
        return sb.toString()
    }

    /**
     * The checks run top to bottom and the first match wins. A sheet whose features report isCamp
     * goes to the camp URL even if its type would match a later branch. Types 201, 125 and 128
     * share one URL, and any type not listed falls through to the default exerciseId2Key URL.
     */
    private fun buildReportUri(tiCourse: String?, exerciseId: Long, sheet: Sheet?): ApiRequest.Builder {
        val url: String
        if (sheet!!.features != null && sheet.features.isCamp) {
            url = "/camp/report/exercise/$tiCourse/exerciseId2Key"
        } else if (SheetTypes2.isOralType(sheet.getType())) {
            url = "/prime_manual/report/exercise/$tiCourse/exerciseId2Key"
        } else if (sheet.features != null && sheet.features.isExamineExercise()) {
            url = "/$tiCourse/exercise/examine/$exerciseId/report"
        } else if (202 == sheet.getType()) {
            url = "/$tiCourse/articleTraining/exercise/$exerciseId/report"
        } else if (201 == sheet.getType() || 125 == sheet.getType() || 128 == sheet.getType()) {
            url = "/jingpinban/$tiCourse/report/$exerciseId"
        } else if (204 == sheet.getType()) {
            url = "/$tiCourse/zjbarrier/report/$exerciseId"
        } else {
            url = "/report/exercise/$tiCourse/exerciseId2Key"
        }
        return ApiRequest.Builder()
            .setUrl(url)
            .putParam("exerciseId", exerciseId)
    }
}
