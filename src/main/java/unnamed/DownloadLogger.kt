/*
 * Reports PDF download outcomes as logback events tagged with one external marker; each call packs
 * the episode id, file name and version, plus the error text on failure, into a string map
 * attached to that marker.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

object DownloadLogger {

    fun logDownloadFailed(episodeId: Long, fileName: String, version: Int, errorMessage: String) {
        val map = HashMap<String, String>()
        map["episode_id"] = episodeId.toString()
        map["file_name"] = fileName
        map["version"] = version.toString()
        map["error_message"] = errorMessage
        Logs.logger.error(ExternalMarker.create("video_student_stroke", map), "Download pdf failed")
    }

    fun logDownloadSuccess(episodeId: Long, fileName: String, version: Int) {
        val map = HashMap<String, String>()
        map["episode_id"] = episodeId.toString()
        map["file_name"] = fileName
        map["version"] = version.toString()
        Logs.logger.info(ExternalMarker.create("video_student_stroke", map), "Download pdf successfully")
    }
}
