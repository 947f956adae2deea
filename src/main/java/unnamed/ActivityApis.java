/*
 * Builds a VersionApi client rooted at the base URL's /activity/ path.
 */
package unnamed;

public final class ActivityApis {
    public static VersionApi create() {
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/activity/", VersionApi.class);
    }
}
