/*
 * Sends episode-download log entries through the shared logger, each tagged with an external
 * marker named ke_download_episode. The error path adds the key prefix and the missing-file text
 * as marker data; the debug path sends only the message.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.log.logback.ExternalMarker;

import java.util.HashMap;
import java.util.Map;

public final class EpisodeDownloadLogger {
    public static void reportNotExistFiles(@NonNull String kePrefix, @NonNull String notExistFiles) {
        Map<String, String> additionalData = new HashMap<>();
        additionalData.put("ke_prefix", kePrefix);
        additionalData.put("not_exist_files", notExistFiles);

        Logs.logger.error(ExternalMarker.create("ke_download_episode", additionalData), "file does not exist");
    }

    public static void logDebug(String message) {
        Logs.logger.debug(ExternalMarker.create("ke_download_episode"), message);
    }
}
