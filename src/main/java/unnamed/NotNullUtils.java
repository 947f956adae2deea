package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LiveConfig;

/**
 * Null-safe questions about an episode. isPpt and isVideo read the live config's vertical mode
 * (the slides or the full-screen video); an episode without a live config is neither.
 */
public final class NotNullUtils {

    private NotNullUtils() {
    }

    public static boolean isPpt(Episode episode) {
        return episode != null && episode.getLiveConfig() != null
                && episode.getLiveConfig().getVerticalModeType() == LiveConfig.VERTICAL_MODE_TYPE_PPT;
    }

    public static boolean isVideo(Episode episode) {
        return episode != null && episode.getLiveConfig() != null
                && episode.getLiveConfig().getVerticalModeType() == LiveConfig.VERTICAL_MODE_TYPE_FULLSCREEN;
    }
}
