package unnamed;

import com.vallenix.android.sundries.welcome.AdLauncherApi;

public final class AdLauncherApiProvider {

    /**
     * The launch ads are served under the android path of the api host; the base url is built on
     * every call, so host changes apply at once. Its calls run on the io scheduler without a hop to
     * the main thread, since LaunchAdManager.getActiveAds blocks on the main thread for the result.
     */
    public static AdLauncherApi getApi() {
        return ServiceProvider.getInstance(1).getService(ApiUrls.getAndroidBaseUrl() + "/", AdLauncherApi.class);
    }
}
