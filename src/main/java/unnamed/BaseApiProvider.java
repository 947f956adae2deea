/*
 * Creates an EpisodeCardApi2 service from the default ServiceProvider, rooted at the Android base
 * URL plus "/".
 */
package unnamed;

public final class BaseApiProvider {
    public static EpisodeCardApi2 getApiService() {
        return ServiceProvider.getDefault().getService(ServerUrls.getAndroidBaseUrl() + "/",
                EpisodeCardApi2.class);
    }
}
