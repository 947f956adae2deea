/*
 * Static helpers that record OCR events through Logs.logger. Each call builds a fresh map of
 * string parameters, wraps it in an ExternalMarker named "ocr" and logs a fixed message. Failures
 * and exceptions log at error level; successes, crop messages and detection timing log at debug
 * level.
 */
package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

import java.util.HashMap;
import java.util.Map;

public class OcrLogger {
    /**
     * Success and failure both store their detail under the same key, ocr_result, so entries
     * differ only by level and message.
     */
    public static void logOcrFailure(String source, String detectResult) {
        Map<String, String> params = new HashMap<>();
        params.put("ocr_source", source);
        params.put("ocr_result", detectResult);
        Logs.logger.error(ExternalMarker.create("ocr", params), "ocr failed");
    }

    public static void logOcrSuccess(String source, String detectBlock) {
        Map<String, String> params = new HashMap<>();
        params.put("ocr_source", source);
        params.put("ocr_result", detectBlock);
        Logs.logger.debug(ExternalMarker.create("ocr", params), "ocr succeeded");
    }

    public static void logCameraException(String location, Exception e) {
        Map<String, String> params = new HashMap<>();
        params.put("ocr_location", location);
        // The exception is stored as its full stack-trace string, not only its message;
        // logCropExceptionMessage takes a ready string instead.
        params.put("ocr_exception", StackTraceUtils.getStackTraceString(e));
        Logs.logger.error(ExternalMarker.create("ocr", params), "ocr exit by camera exception");
    }

    public static void logCrop(String location, String msg) {
        Map<String, String> params = new HashMap<>();
        params.put("ocr_location", location);
        params.put("ocr_msg", msg);
        Logs.logger.debug(ExternalMarker.create("ocr", params), "ocr crop");
    }

    public static void logCropException(String location, Exception e) {
        Map<String, String> params = new HashMap<>();
        params.put("ocr_location", location);
        params.put("ocr_exception", StackTraceUtils.getStackTraceString(e));
        Logs.logger.error(ExternalMarker.create("ocr", params), "ocr exit by crop exception");
    }

    public static void logCropExceptionMessage(String location, String e) {
        Map<String, String> params = new HashMap<>();
        params.put("ocr_location", location);
        params.put("ocr_exception", e);
        Logs.logger.error(ExternalMarker.create("ocr", params), "ocr exit by crop exception(msg)");
    }

    public static void logDetectStage(String type, long spend) {
        Map<String, String> params = new HashMap<>();
        params.put("detect_stage", type);
        // The duration is written as the plain decimal string of the given long, with no unit
        // attached.
        params.put("duration", String.valueOf(spend));
        Logs.logger.debug(ExternalMarker.create("ocr", params), "auto detect question block");
    }
}
