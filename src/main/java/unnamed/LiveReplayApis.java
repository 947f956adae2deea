/*
 * Builds live-replay endpoints from the API host joined with the live host: a keynote-stroke
 * watermark URL for one episode, and a MaterialApi service rooted at the same host.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.material.MaterialApi;

public final class LiveReplayApis {
    public static String buildWatermarkUrl(Episode episode) {
        String apiHost = ApiHostProvider.getApiHost() + ServerUrls.getLiveHost();
        String pathTemplate = "/android/%s/v3/livereplay/keynotes/stroke/watermark";
        String queryTemplate = "?episode_id=%s&biz_type=%s&biz_id=%s";
        // The episode's prefix fills the path, and its id, biz type and biz id fill the query in
        // that order.
        return apiHost
                + String.format(pathTemplate, episode.getKePrefix())
                + String.format(queryTemplate, episode.getId(), episode.getBizType(), episode.getBizId());
    }

    public static MaterialApi createMaterialApi() {
        // Unlike the watermark host, this base URL ends with a slash.
        String apiHost = String.format("%s%s/", ApiHostProvider.getApiHost(), ServerUrls.getLiveHost());
        return ServiceProvider.getInstance(0).getService(apiHost, MaterialApi.class);
    }
}
