package unnamed;

import android.app.Activity;

import android.text.TextUtils;

/**
 * Opens a page link from a prime-service entrance through the Router, telling the page where the
 * user came from in its "source" parameter. An empty link opens nothing.
 */
public final class PageJumper {

    private PageJumper() {
    }

    public static boolean jump(Activity activity, String url, String source) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        return Router.getInstance().open(activity, new ApiRequest.Builder().setUrl(url).putParam("source", source).build());
    }
}
