/*
 * Logs analysis-video playback failures, and later recoveries from them, at error level. Both
 * methods attach the caller's map under the same "analysis_video_play" external marker and differ
 * only in the message key.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

object AnalysisVideoLogger {
    fun logOnPlayError(map: Map<String, String>) {
        Logs.logger
            .error(
                ExternalMarker.create("analysis_video_play", map),
                "analysis_video_on_play_error"
            )
    }

    fun logRetrySuccessAfterPlayError(map: Map<String, String>) {
        Logs.logger
            .error(
                ExternalMarker.create("analysis_video_play", map),
                "analysis_video_retry_success_after_on_play_error"
            )
    }
}
