/*
 * Returns a VersionedApi whose base URL is the versioned base URL with a trailing slash.
 */
package unnamed;

public final class VersionedApiProvider {

    public static VersionedApi getApi() {
        return ServiceProvider.getDefault().getService(
                ServerUrls.getVersionedBaseUrl() + "/", VersionedApi.class);
    }
}
