/*
 * Builds an OfflineClassSignApi whose base URL is the ApiHostProvider host followed by the
 * ServerUrls API host.
 */
package unnamed;

public final class ApiFactory2 {
    public static OfflineClassSignApi createApi() {
        return ServiceProvider.getDefault().getService(ApiHostProvider.getHost() + ServerUrls.getApiHost(), OfflineClassSignApi.class);
    }
}
