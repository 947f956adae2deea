/*
 * Logs the hotfix patch lifecycle at info level under the tinker tag. Each method builds a string
 * map, usually filled by putPatchPath and a message, and then logs a fixed event name. Some events
 * store getPatchVersion under the same tinker_patch_path key instead of the patch URL.
 */
package unnamed

import android.util.Log
import com.vallenix.android.business.upgrade.hotfix.FBTinkerManager
import com.vallenix.android.business.upgrade.hotfix.FBTinkerPatchManager
import com.vallenix.android.log.logback.ExternalMarker

object TinkerLogger {

    @JvmStatic
    fun logApplyFailure(msg: String) {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>().apply {
                putPatchPath(this)
                put("tinker_msg", msg)
            }),
            "onApplyFailure"
        )
    }

    @JvmStatic
    fun logApplySuccess(msg: String) {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>().apply {
                putPatchPath(this)
                put("tinker_msg", msg)
            }),
            "onApplySuccess"
        )
    }

    fun logPatchMessage(msg: String) {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>().apply {
                // Unlike putPatchPath, this stores the value of getPatchVersion under the
                // tinker_patch_path key.
                put("tinker_patch_path", FBTinkerPatchManager.getPatchVersion())
            }),
            msg
        )
    }

    fun logDownloadFailure(e: Throwable?) {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>().apply {
                putPatchPath(this)
                // Log.getStackTraceString returns an empty string for a null throwable, so a null
                // e still gives a valid field.
                put("tinker_msg", Log.getStackTraceString(e))
            }),
            "onDownloadFailure"
        )
    }

    fun logDownloadSuccess(msg: String) {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>().apply {
                putPatchPath(this)
                put("tinker_msg", msg)
            }),
            "onDownloadSuccess"
        )
    }

    fun logPatchImpl() {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>().apply {
                put("tinker_patch_path", FBTinkerPatchManager.getPatchVersion())
            }),
            "onPatchImpl"
        )
    }

    fun logPatchReceived() {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>().apply {
                putPatchPath(this)
            }),
            "onPatchReceived"
        )
    }

    fun logPatchRollback() {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>().apply {
                put("tinker_patch_path", FBTinkerPatchManager.getPatchVersion())
            }),
            "onPatchRollback"
        )
    }

    /**
     * The marker carries an empty map, with no patch fields.
     */
    fun logTinkerStart() {
        Logs.logger.info(
            ExternalMarker.create("tinker", HashMap<String, String>()),
            "onTinkerStart"
        )
    }

    /**
     * Writes the patch config's URL, or an empty string when there is no config or no URL, because
     * the map cannot hold null values.
     */
    fun putPatchPath(map: MutableMap<String, String>) {
        map["tinker_patch_path"] =
            FBTinkerManager.getInstance().patchConfig?.patchUrl ?: ""
    }
}
