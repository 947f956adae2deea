package unnamed;

import android.content.Context;

/**
 * Opens the video complaint page for an episode (type 1: video), for result 601.
 */
public class ComplainRouter {

    public static boolean open(Context context, long episodeId) {
        return Router.getInstance().openForResult(context,
                String.format("/ke/complain/video?type=%s&id=%s", 1, episodeId), 601);
    }
}
