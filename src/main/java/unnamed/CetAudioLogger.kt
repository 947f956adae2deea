/*
 * Records structured debug logs for the start, periodic progress, completion, error and stop of
 * CET audio playback. Each method fills a fresh LinkedHashMap, which keeps keys in the order they
 * are put, with string fields. Every method adds the top activity's class name as "page" and the
 * app's foreground state. The map is then wrapped in an ExternalMarker tagged "CetAudioService"
 * and sent to Logs.logger at debug level with a fixed event message. The methods keep no state
 * between calls, so they can be called in any order.
 */
package unnamed

import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.vallenix.android.cet.question.view.CetAudioView
import com.vallenix.android.log.logback.ExternalMarker
import java.util.LinkedHashMap

object CetAudioLogger {
    /**
     * Logs a completed playback with the material id, its title and url (null becomes an empty
     * string), and the elapsed time.
     */
    fun logComplete(materialId: Long, title: String?, url: String?, timeSecond: Long) {
        val map = LinkedHashMap<String, String>()
        val materialIdText = materialId.toString()
        map.put("materialId", materialIdText)
        val titleText = title ?: ""
        map.put("title", titleText)
        val urlText = url ?: ""
        map.put("url", urlText)
        // The elapsed time gets a literal "S" suffix, so 90 is logged as "90S".
        val timeText = "${timeSecond}S"
        map.put("timeSecond", timeText)
        val activity = ActivityUtils.getTopActivity()
        // With no top activity, page is logged as an empty string rather than omitted, so the key
        // is always present.
        val page = (if (activity != null) {
            activity.javaClass.name
        } else {
            null
        } ?: "")
        map.put("page", page)
        val foreground = AppUtils.isAppForeground()
        val foregroundText = foreground.toString()
        map.put("isAppForeground", foregroundText)
        val logger = Logs.logger
        val marker = ExternalMarker.create("CetAudioService", map)
        logger.debug(marker, "AudioServiceComplete")
    }
    /**
     * Logs a playback failure with the same identifying fields as logComplete, but no elapsed time
     * and no progress.
     */
    fun logError(materialId: Long, title: String?, url: String?, throwable: Throwable) {
        val map = LinkedHashMap<String, String>()
        val materialIdText = materialId.toString()
        map.put("materialId", materialIdText)
        val titleText = title ?: ""
        map.put("title", titleText)
        val urlText = url ?: ""
        map.put("url", urlText)
        val page = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        map.put("page", page)
        val foreground = AppUtils.isAppForeground()
        val foregroundText = foreground.toString()
        map.put("isAppForeground", foregroundText)
        // The whole stack trace of the throwable, including its causes, is stored as one
        // multi-line string under "error".
        val stackTrace = Log.getStackTraceString(throwable)
        map.put("error", stackTrace)
        val logger = Logs.logger
        val marker = ExternalMarker.create("CetAudioService", map)
        logger.debug(marker, "AudioServiceError")
    }
    /**
     * Logs a progress snapshot: raw position and duration, elapsed time, and a formatted form of
     * position and duration.
     */
    fun logPlaying(materialId: Long, title: String?, progress: Long, duration: Long, timeSecond: Long) {
        val map = LinkedHashMap<String, String>()
        val materialIdText = materialId.toString()
        map.put("materialId", materialIdText)
        val titleText = title ?: ""
        map.put("title", titleText)
        // The raw values are joined with a slash, so progress 1500 and duration 60000 give
        // "1500/60000".
        val progressText = "${progress}/${duration}"
        map.put("progress", progressText)
        val timeText = "${timeSecond}S"
        map.put("timeSecond", timeText)
        val msPerSecond = 1000L
        // Position and duration are divided by 1000 with integer division before formatting, so
        // 61999 becomes 61 and the fraction of a second is dropped.
        val progressMs = "${CetAudioView.formatTime(progress / msPerSecond)}/${CetAudioView.formatTime(duration / msPerSecond)}"
        map.put("progressMs", progressMs)
        val activity = ActivityUtils.getTopActivity()
        val page = (if (activity != null) {
            activity.javaClass.name
        } else {
            null
        } ?: "")
        map.put("page", page)
        val foreground = AppUtils.isAppForeground()
        val foregroundText = foreground.toString()
        map.put("isAppForeground", foregroundText)
        val logger = Logs.logger
        val marker = ExternalMarker.create("CetAudioService", map)
        logger.debug(marker, "AudioServicePlaying")
    }
    /**
     * Logs the start of playback with the material id, title and url, but no time or progress
     * fields.
     */
    fun logStart(materialId: Long, title: String?, url: String?) {
        val map = LinkedHashMap<String, String>()
        val materialIdText = materialId.toString()
        map.put("materialId", materialIdText)
        val titleText = title ?: ""
        map.put("title", titleText)
        val urlText = url ?: ""
        map.put("url", urlText)
        val activity = ActivityUtils.getTopActivity()
        val page = (if (activity != null) {
            activity.javaClass.name
        } else {
            null
        } ?: "")
        map.put("page", page)
        val foreground = AppUtils.isAppForeground()
        val foregroundText = foreground.toString()
        map.put("isAppForeground", foregroundText)
        val logger = Logs.logger
        val marker = ExternalMarker.create("CetAudioService", map)
        logger.debug(marker, "AudioServiceStart")
    }
    /**
     * Logs a stop with only page and foreground state, because the caller passes no material data.
     */
    fun logStop() {
        val map = LinkedHashMap<String, String>()
        val page = ActivityUtils.getTopActivity()?.javaClass?.name ?: ""
        map.put("page", page)
        val foreground = AppUtils.isAppForeground()
        val foregroundText = foreground.toString()
        map.put("isAppForeground", foregroundText)
        val logger = Logs.logger
        val marker = ExternalMarker.create("CetAudioService", map)
        logger.debug(marker, "AudioServiceStop")
    }
}
