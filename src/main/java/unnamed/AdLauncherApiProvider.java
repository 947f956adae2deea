package unnamed;

import com.vallenix.android.sundries.welcome.AdLauncherApi;

public final class AdLauncherApiProvider {

    /**
     * The launch ads are served under the android path of the api host; the base url is built on
     * every call, so host changes apply at once.
     */
    public static AdLauncherApi getApi() {
        return ServiceProvider.getDefault().getService(ApiUrls.getAndroidBaseUrl() + "/", AdLauncherApi.class);
    }
}
