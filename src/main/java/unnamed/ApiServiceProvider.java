/*
 * Builds an EpisodeApi service rooted at the Android base URL plus a trailing slash.
 */
package unnamed;

public final class ApiServiceProvider {

    public static EpisodeApi getApiService() {
        return ServiceProvider.getDefault().getService(ServerUrls.getAndroidBaseUrl() + "/", EpisodeApi.class);
    }
}
