package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;

/**
 * The route parameter handed to an EpisodeRouter when an episode's play page is opened.
 */
public class EpisodeRouteParam implements RouterUtils.RouteParam {

    public final Episode episode;

    public EpisodeRouteParam(Episode episode) {
        this.episode = episode;
    }
}
