/*
 * Static helpers, callable from Java through the companion, that log keynote download failures to
 * the shared logger under a "download_keynote" marker.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

interface DownloadKeynoteLogger {
    companion object Logger2 {
        @JvmStatic
        fun logDownloadError(exceptionType: Int, episodeId: Long, keynoteUrl: String, exception: Exception) {
            val params: MutableMap<String, String> = HashMap()
            params["exception_type"] = exceptionType.toString()
            params["episode_id"] = episodeId.toString()
            params["keynote_url"] = keynoteUrl
            Logs.logger.error(ExternalMarker.create("download_keynote", params), Throwables.getStackTraceString(exception))
        }

        @JvmStatic
        fun logNoSdcardError() {
            Logs.logger.error(ExternalMarker.create("download_keynote"), "NoSdcardException")
        }
    }
}
