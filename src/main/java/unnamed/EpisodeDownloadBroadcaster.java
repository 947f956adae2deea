/*
 * Turns episode download events into Intents and sends each through the LocalBroadcastHelper
 * obtained for AppRuntime's application. Every Intent carries the episode id under
 * "key_download_episode_id" and the key under "key_download_ke.prefix". Error and progress Intents
 * add their own extras, and a success also logs the download with EpisodeDownloadTracker.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.common.AppRuntime;

public class EpisodeDownloadBroadcaster {
    public void broadcastEpisodeAdd(long episodeId, String key) {
        broadcastEpisodeAction("action_download_episode_add", episodeId, key);
    }

    public void broadcastEpisodeStart(long episodeId, String key) {
        broadcastEpisodeAction("action_download_episode_start", episodeId, key);
    }

    /**
     * Broadcasts first, then logs the byte count with EpisodeDownloadTracker.
     */
    public void broadcastEpisodeSuccess(long episodeId, String key, int bytes) {
        broadcastEpisodeAction("action_download_episode_success", episodeId, key);
        EpisodeDownloadTracker.logEpisodeDownload(key, episodeId, bytes);
    }

    public void broadcastEpisodeWait(long episodeId, String key) {
        broadcastEpisodeAction("action_download_episode_wait", episodeId, key);
    }

    public void broadcastEpisodeDelete(long episodeId, String key) {
        broadcastEpisodeAction("action_download_episode_delete", episodeId, key);
    }

    public void broadcastEpisodeErrorCode(long episodeId, String key,
            int errorCode) {
        // Sends the error Intent with a null detail extra.
        broadcastEpisodeErrorDetail(episodeId, key, errorCode, null);
    }

    public void broadcastEpisodeErrorDetail(long episodeId, String key,
            int errorCode, String errorDetail) {
        Intent intent = new Intent("action_download_episode_error");
        intent.putExtra("key_download_episode_id", episodeId);
        intent.putExtra("key_download_ke.prefix", key);
        intent.putExtra("key_download_error.code", errorCode);
        intent.putExtra("key_download_error.content", errorDetail);
        sendBroadcast(intent);
    }

    public void broadcastEpisodeProgress(long episodeId, String key,
            long downloadedBytes, long totalBytes, float speed) {
        // Progress carries downloaded and total byte counts as longs and the speed as a float.
        Intent intent = new Intent(
                "action_download_episode_progress");
        intent.putExtra("key_download_episode_id", episodeId);
        intent.putExtra("key_download_ke.prefix", key);
        intent.putExtra("key_download_episode_downloaded_bytes",
                downloadedBytes);
        intent.putExtra("key_download_episode_total_bytes",
                totalBytes);
        intent.putExtra("key_download_episode_speed", speed);
        sendBroadcast(intent);
    }

    /**
     * Shared by the plain events, which need only the action, id and key.
     */
    public void broadcastEpisodeAction(String action, long episodeId,
            String key) {
        Intent intent = new Intent(action);
        intent.putExtra("key_download_episode_id", episodeId);
        intent.putExtra("key_download_ke.prefix", key);
        sendBroadcast(intent);
    }

    public void sendBroadcast(Intent intent) {
        // Looks up the helper for the application on every send rather than caching it.
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).sendBroadcast(intent);
    }
}
