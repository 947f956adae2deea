/*
 * Builds string parameter maps that describe download failures and sends them as error events
 * through Logs.logger, each tagged with an ExternalMarker named after the download kind. Chunk and
 * keynote reports use the exception's stack trace string as the message. The missing-storage
 * report sends a fixed message with a marker that has no parameter map. The companion's @JvmStatic
 * methods make all three callable statically from Java.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import java.util.HashMap

/**
 * @className: DownloadLogs
 * @description: 下载相关打点日志
 */
interface DownloadLogs {

    companion object Reporter {

        @JvmStatic
        fun reportChunkError(exceptionType: Int, episodeId: Long, chunkType: String, chunkId: Int, chunkUrl: String, e: Exception) {
            // Numeric arguments are turned into strings with toString so that every map value is a
            // String, for example episodeId 1024 becomes "1024".
            val params = HashMap<String, String>()
            params["exception_type"] = exceptionType.toString()
            params["episode_id"] = episodeId.toString()
            params["chunk_type"] = chunkType
            params["chunk_id"] = chunkId.toString()
            params["chunk_url"] = chunkUrl
            Logs.logger.error(
                ExternalMarker.create("download_chunk", params),
                StackTraceUtils.getStackTraceString(e)
            )
        }

        /**
         * A failed keynote download: exceptionType 1 before any url was tried, 2 for one url.
         */
        @JvmStatic
        fun reportKeynoteError(exceptionType: Int, episodeId: Long, url: String, e: Exception) {
            val params = HashMap<String, String>()
            params["exception_type"] = exceptionType.toString()
            params["episode_id"] = episodeId.toString()
            params["keynote_url"] = url
            Logs.logger.error(
                ExternalMarker.create("download_keynote", params),
                StackTraceUtils.getStackTraceString(e)
            )
        }

        @JvmStatic
        fun reportNoSdcard() {
            // Uses the same "download_chunk" marker name as chunk errors but with no parameters,
            // so only the fixed message tells this event apart.
            Logs.logger.error(
                ExternalMarker.create("download_chunk"),
                "NoSdcardException"
            )
        }
    }

}
