package unnamed;

import android.app.Activity;

/**
 * Opens the favourite (collected) episode list of one lecture course.
 */
public class LectureCollectionLauncher {

    public static void launch(Activity activity, String kePrefix) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/episode/favorite/list", kePrefix))
                .build();
        Router.getInstance().open(activity, request);
    }
}
