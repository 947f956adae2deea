/*
 * Sends picture-in-picture events to the external log under the "video_pip" marker: entering and
 * leaving at debug level, failures at error level. Each call builds a fresh map of live type and
 * episode id through params, and the failure path adds its message before the marker is made.
 */
package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the play pages' picture-in-picture use: entering, leaving and failures, with the page's
 * live type and the episode.
 */
public class PipStatistics {

    public static void logEnterPip(int liveType, long episodeId) {
        Logs.logger.debug(ExternalMarker.create("video_pip", params(liveType, episodeId)), "enter pip");
    }

    public static void logExitPip(int liveType, long episodeId) {
        Logs.logger.debug(ExternalMarker.create("video_pip", params(liveType, episodeId)), "exit pip");
    }

    public static void logPipError(int liveType, long episodeId, String message) {
        Map<String, String> data = params(liveType, episodeId);
        // String.valueOf turns a null message into the text "null" instead of leaving the key out.
        data.put("error_message", String.valueOf(message));
        Logs.logger.error(ExternalMarker.create("video_pip", data), "enter pip failed");
    }

    /**
     * A new HashMap on each call, so logPipError can add its key without touching the data of
     * other calls.
     */
    private static Map<String, String> params(int liveType, long episodeId) {
        Map<String, String> data = new HashMap<>();
        data.put("live_type", String.valueOf(liveType));
        data.put("episode_id", String.valueOf(episodeId));
        return data;
    }
}
