package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Opens the player page of one episode: the route "/{kePrefix}/episode/{id}/play" with the
 * episode's biz type and biz id as parameters.
 */
public class EpisodePlayer {

    /** The result comes back with request code 10, which the lists take the watch cache on. */
    public static void playEpisodeFromActivity(Activity activity, String kePrefix, long episodeId, int bizType, String bizId) {
        Router.getInstance().open(activity, playUrl(kePrefix, episodeId, bizType, bizId).setRequestCode(10).build());
    }

    public static void playEpisodeFromContext(Context context, String kePrefix, long episodeId, int bizType, String bizId) {
        Router.getInstance().open(context, playUrl(kePrefix, episodeId, bizType, bizId).build());
    }

    /** The page named by {@code from} opened the player; the result comes back with requestCode. */
    public static void playEpisodeFromFragment(Fragment fragment, String kePrefix, long episodeId, int bizType, String bizId,
                                               String from, int requestCode) {
        ApiRequest.Builder urlBuilder = playUrl(kePrefix, episodeId, bizType, bizId)
                .putParam("from", from)
                .setRequestCode(requestCode);
        Router.getInstance().openFromFragment(fragment, urlBuilder.build());
    }

    private static ApiRequest.Builder playUrl(String kePrefix, long episodeId, int bizType, String bizId) {
        return new ApiRequest.Builder()
                .setUrl(String.format("/%s/episode/%s/play", kePrefix, episodeId))
                .putParam("bizType", bizType)
                .putParam("bizId", bizId);
    }
}
