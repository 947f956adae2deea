/*
 * Turns each hot-fix load callback into one log line. The event name is the message, and its
 * details go into a string map attached through the marker. Each on* method builds that map,
 * usually with params, and then passes it to report.
 */
package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

import java.util.HashMap;
import java.util.Map;

/**
 * The hot-fix loader's events, logged at info level under the "tinker" marker like TinkerLogger's,
 * with the event's code or cost.
 */
public class HotfixReport {

    public static void report(String event, Map<String, String> params) {
        Logs.logger.info(ExternalMarker.create("tinker", params), event);
    }

    /**
     * Returns a new mutable map holding one entry whose value is converted with String.valueOf, so
     * callers can add more keys. A null value becomes "null".
     */
    public static Map<String, String> params(String key, Object value) {
        Map<String, String> params = new HashMap<>();
        params.put(key, String.valueOf(value));
        return params;
    }

    /**
     * The throwable is logged by its toString, not as a stack trace. A null Throwable gives
     * tinker_msg "null".
     */
    public static void onLoadInterpret(int type, Throwable e) {
        Map<String, String> params = params("tinker_type", type);
        params.put("tinker_msg", String.valueOf(e));
        report("onLoadInterpret", params);
    }

    /**
     * Events without details still pass an empty map rather than null.
     */
    public static void onLoadInfoCorrupted() {
        report("onLoadInfoCorrupted", new HashMap<>());
    }

    public static void onLoadFileNotFound(int fileType) {
        report("onLoadFileNotFound", params("tinker_file_type", fileType));
    }

    public static void onLoadFileMd5Mismatch(int fileType) {
        report("onLoadFileMd5Mismatch", params("tinker_file_type", fileType));
    }

    public static void onLoadPackageCheckFail(int errorCode) {
        report("onLoadPackageCheckFail", params("tinker_code", errorCode));
    }

    public static void onLoadException(Throwable e, int errorCode) {
        Map<String, String> params = params("tinker_code", errorCode);
        params.put("tinker_msg", String.valueOf(e));
        report("onLoadException", params);
    }

    /**
     * The cost is logged as decimal text, so 350 gives tinker_cost "350".
     */
    public static void onLoaded(long cost) {
        report("onLoaded", params("tinker_cost", cost));
    }

    public static void onRetryPatch() {
        report("onRetryPatch", new HashMap<>());
    }

    public static void onLoadPatchListenerReceiveFail(int errorCode) {
        report("onLoadPatchListenerReceiveFail", params("tinker_code", errorCode));
    }
}
