package unnamed;

import com.vallenix.android.ke.api.JPBKeApi;

/**
 * The prime lecture's daily comment api, built against the primelecture base URL like
 * ShareUrls.getShareConfig.
 */
public final class DailyCommentApi {

    public static JPBKeApi getInstance() {
        return ServiceProvider.getDefault().getService(ShareUrls.getPrimelectureBaseUrl(), JPBKeApi.class);
    }
}
