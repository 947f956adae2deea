/*
 * Collects static video helpers: a player readiness check, an asynchronous URL ping whose outcome
 * is only logged, and media path setters for an FbMediaPlayer or FbVideoView. The setters skip
 * destroyed contexts and can attach a cache config. A per-URL preference flag and its key builders
 * round out the class, and the Default setters always pass useCache as true.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.media3.common.Player;

import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.videoplayer.FbMediaPlayer;
import com.vallenix.android.videoplayer.FbVideoView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoUtils {

    public static boolean isPlayerReady(FbVideoView videoView) {
        if (videoView == null) {
            return false;
        }
        Player player = videoView.getPlayer();
        if (player == null) {
            return false;
        }
        int playbackState = player.getPlaybackState();
        // Ended counts as ready, so a finished video still reports true; idle, buffering, a null
        // view and a null player report false.
        return playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED;
    }

    public static void pingUrl(String url, Context context) {
        if (url == null) {
            return;
        }

        Request request = new Request.Builder()
                .url(url)
                .build();

        // A new client is built for each ping, with 10-second connect, read and write timeouts and
        // DefaultDns for lookups.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .dns(DefaultDns.instance)
                .build();

        // enqueue returns at once; the callbacks run later on OkHttp's threads and only log, so
        // the caller never learns the result.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Map<String, String> map = new HashMap<>();
                map.put("url", url);
                map.put("context", String.valueOf(context));
                map.put("exception", StackTraceUtils.getStackTraceString(e));
                // Failures and responses share one marker name and differ only in their fields:
                // the exception here, http_code and http_message below.
                final ExternalMarker marker = ExternalMarker.create("cet_video_utils_ping", map);
                Logs.logger.debug(marker, "");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Map<String, String> map = new HashMap<>();
                map.put("url", url);
                map.put("context", String.valueOf(context));
                map.put("http_code", String.valueOf(response.code()));
                ResponseBody body = response.body();
                if (body == null) {
                    map.put("http_message", "responseBody is length=0");
                } else {
                    // The whole body is read into memory only to report its length; a missing body
                    // and an empty one get slightly different messages.
                    byte[] bytes = body.bytes();
                    if (CollectionUtils.isEmpty(bytes)) {
                        map.put("http_message", "responseBody length=0");
                    } else {
                        map.put("http_message", "responseBody length=" + bytes.length);
                    }
                }
                final ExternalMarker marker = ExternalMarker.create("cet_video_utils_ping", map);
                Logs.logger.debug(marker, "");
            }
        });
    }

    /**
     * 设置视频路径。
     *
     * @param context  Context
     * @param p        播放器
     * @param path     路径
     * @param useCache 是否使用缓存
     */
    public static void setPlayerMediaPath(Context context, FbMediaPlayer p, String path,
                                          boolean useCache) {
        // A destroyed context makes the call do nothing, before the player is even checked.
        if (ActivityUtil2.isDestroyed(context)) {
            return;
        }

        if (p != null) {
            // A blank path is replaced by an empty string, so the player always receives a
            // non-null path.
            if (CollectionUtils.isBlank(path)) {
                path = "";
            }

            if (useCache) {
                // A new cache config is built from the context on every call.
                p.setMediaPath(path, new MediaCacheConfig.Builder(context).build());
            } else {
                p.setMediaPath(path);
            }
        }
    }

    /**
     * 设置视频路径。
     *
     * @param videoView FbVideoView
     * @param path      路径
     * @param useCache  是否使用缓存
     */
    public static void setVideoMediaPath(FbVideoView videoView, String path, boolean useCache) {
        if (videoView == null) {
            return;
        }

        Context context = videoView.getContext();
        if (ActivityUtil2.isDestroyed(context)) {
            return;
        }

        // A blank path is logged with the calling stack under its own marker, then replaced by an
        // empty string, and the view still receives that empty path.
        if (CollectionUtils.isBlank(path)) {
            Map<String, String> map = new HashMap<>();
            map.put("videoUrl", "NULL");
            map.put("context", String.valueOf(context));
            map.put("stack", StackTraceUtils.formatStackTrace(Thread.currentThread().getStackTrace(), 6));

            final ExternalMarker marker = ExternalMarker.create("cet_video_utils_url_empty3", map);
            Logs.logger.debug(marker, "");
            path = "";
        }
        if (useCache) {
            videoView.setMediaPath(path, new MediaCacheConfig.Builder(context).build());
        } else {
            videoView.setMediaPath(path);
        }
    }

    public static boolean hasLongDuration(FbVideoView videoView) {
        // The check is strictly greater than 1000, so a duration of exactly 1000 or a null view
        // gives false.
        return videoView != null && videoView.getDuration() > 1000;
    }

    /**
     * 设置视频路径。
     *
     * @param context Context
     * @param p       播放器
     * @param path    路径
     */
    public static void setPlayerMediaPathDefault(Context context, FbMediaPlayer p, String path) {
        setPlayerMediaPath(context, p, path, true);
    }

    /**
     * 设置视频路径。
     *
     * @param videoView FbVideoView
     * @param path      路径
     */
    public static void setVideoMediaPathDefault(FbVideoView videoView, String path) {
        setVideoMediaPath(videoView, path, true);
    }


    /** The preference key of a video's "no remind" flag (AbilityVideoActivity sets it, the route reads it). */
    public static String getCacheKey(String videoUrl) {
        return "video.no.remind." + videoUrl;
    }

    /** The preference key of a video's last play position. */
    public static String getPositionKey(String videoUrl) {
        return "video.play.position." + videoUrl;
    }

    /** Whether a video was already shown once (its flag under getCacheKey); unset reads false. */
    public static boolean isDownloaded(String videoUrl) {
        return SpCache.getValue("module.cet_exercise.pref", getCacheKey(videoUrl), false);
    }

    /**
     * Writes the flag that isDownloaded reads, in the same preference file; passing false stores
     * an explicit false, which reads the same as unset.
     */
    public static void markDownloaded(String videoUrl, boolean shown) {
        SpCache.putValue("module.cet_exercise.pref", getCacheKey(videoUrl), shown);
    }
}
