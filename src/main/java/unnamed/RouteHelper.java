package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class RouteHelper {

    public static void openUrl(@NonNull Context context, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            Router.getInstance().open(context, new ApiRequest.Builder().setUrl("/browser").putParam("url", url).build());
        } else {
            Router.getInstance().openUri(context, url);
        }
    }
}
