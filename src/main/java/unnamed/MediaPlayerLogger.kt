/*
 * Sends structured media player events to the shared logger. Each method builds a marker from a
 * tag and a string map that records which context and class raised the event, then logs a fixed
 * message at warn, error or info level. logPlayError uses its own tag and adds details from the
 * playback error, and it logs the stack trace as the message.
 */
package unnamed

import android.util.Log
import androidx.media3.common.PlaybackException
import com.vallenix.android.log.logback.ExternalMarker

object MediaPlayerLogger {

    /**
     * Logs at warn level under the media_player tag, with the context and class names as fields.
     */
    fun warnNullMediaListener(contextClassName: String, className: String) {
        Logs.logger.warn(
            ExternalMarker.create("media_player", HashMap<String, String>().apply {
                put("context_class_name", contextClassName)
                put("class_name", className)
            }),
            "Add a null media listener.",
        )
    }

    /**
     * Uses the same fields as the warnings but logs at error level, because an empty path means no
     * media source is created.
     */
    fun errorEmptyMediaSource(contextClassName: String, className: String) {
        Logs.logger.error(
            ExternalMarker.create("media_player", HashMap<String, String>().apply {
                put("context_class_name", contextClassName)
                put("class_name", className)
            }),
            "The media path is empty when creating media source.",
        )
    }

    fun warnEmptyMediaPath(contextClassName: String, className: String) {
        Logs.logger.warn(
            ExternalMarker.create("media_player", HashMap<String, String>().apply {
                put("context_class_name", contextClassName)
                put("class_name", className)
            }),
            "The media path is empty when setting media path.",
        )
    }

    /**
     * The map permits null values because mediaPath and the error's message can both be null.
     */
    fun logPlayError(
        mediaPath: String?,
        cachePath: String,
        isPrepared: Boolean,
        contextClassName: String,
        className: String,
        error: PlaybackException,
    ) {
        Logs.logger.error(
            ExternalMarker.create("on_play_error", HashMap<String, String?>().apply {
                put("media_path", mediaPath)
                put("cache_path", cachePath)
                put("is_prepared", isPrepared.toString())
                // errorCode is stored as its number in text form, with errorCodeName beside it for
                // a readable name.
                put("error_code", error.errorCode.toString())
                put("error_code_name", error.errorCodeName)
                put("error_message", error.message)
                put("context_class_name", contextClassName)
                put("class_name", className)
            }),
            Log.getStackTraceString(error),
        )
    }

    /**
     * Logs at info level and records the old and new paths, either of which may be null. It has no
     * class_name field.
     */
    fun logResetMediaPath(previousMediaPath: String?, mediaPath: String?, contextClassName: String) {
        Logs.logger.info(
            ExternalMarker.create("media_player", HashMap<String, String?>().apply {
                put("old_media_path", previousMediaPath)
                put("new_media_path", mediaPath)
                put("context_class_name", contextClassName)
            }),
            "Resetting the media path.",
        )
    }

    fun warnTooManyListeners(contextClassName: String, className: String, mediaListenerCount: Int) {
        Logs.logger.warn(
            ExternalMarker.create("media_player", HashMap<String, String>().apply {
                put("context_class_name", contextClassName)
                put("class_name", className)
                // The count is turned into a string because the marker map holds only strings.
                put("media_listener_count", mediaListenerCount.toString())
            }),
            "The number of media listeners is a bit too much.",
        )
    }
}
