/*
 * Writes scan-related log entries through Logs.logger. Each entry carries an ExternalMarker
 * created with "scan", plus extra key-value parameters when there are any. Failures are logged at
 * error level, successes at info, and everything else at debug.
 */
package unnamed

import android.util.Log.getStackTraceString
import com.vallenix.android.log.logback.ExternalMarker

object ScanLog {

    @JvmStatic
    fun logExerciseQr(courseId: Int, tranformInt: Int, userId: Int, exerciseId: Int) {
        val extraMarker: ExternalMarker = ExternalMarker.create("scan")
        Logs.logger.debug(
            extraMarker,
            "ExerciseQR decodeBase64 courseId:$courseId, version:$tranformInt, userId:$userId, exerciseId:$exerciseId"
        )
    }

    @JvmStatic
    fun logScanFailure(where: String, e: Exception) {
        // The full stack trace is stored as a marker parameter, while the message text holds only
        // the exception message.
        val extraMarker: ExternalMarker = ExternalMarker.create(
            "scan",
            "where", where,
            "exception", getStackTraceString(e)
        )
        Logs.logger.error(extraMarker, "Scan failed with ${e.message}.")
    }

    @JvmStatic
    fun logPreviewSize(width: Int, height: Int) {
        val previewSizeMarker: ExternalMarker = ExternalMarker.create(
            "scan",
            "frameWidth", width.toString(),
            "frameHeight", height.toString()
        )
        Logs.logger
            .debug(previewSizeMarker, "Scan with preview size ${width}x${height}.")
    }

    @JvmStatic
    fun logScanEvent(message:String, vararg kvs:Pair<String, String>){
        val extraMarker: ExternalMarker = ExternalMarker.create("scan")
        // Each pair is added to the marker in the order given, after the marker is created.
        kvs.forEach { (k, v) ->
            extraMarker.addParam(k, v)
        }
        Logs.logger.debug(extraMarker,message)
    }

    @JvmStatic
    fun logScanSuccess(decoder: String, results: List<String>) {
        val extraMarker: ExternalMarker = ExternalMarker.create(
            "scan",
            "decoder", decoder,
            "results", results.joinToString(",")
        )
        Logs.logger.info(extraMarker, "Scan success by $decoder.")
    }

    @JvmStatic
    fun logOldExerciseQr(result: String) {
        Logs.logger.debug(
            ExternalMarker.create("scan"),
            "Use old exercise qr: $result"
        )
    }
}
