/*
 * Builds the WatchApi client for an app id from the shared service provider, using the Android
 * base URL plus a trailing slash as its root.
 */
package unnamed;

public final class ApiServices2 {
    
    public static WatchApi createService(int appId) {
        String baseUrl = ServerUrls.getAndroidBaseUrl() + "/";
        return ServiceProvider.getInstance(appId).getService(
                baseUrl,
                WatchApi.class);
    }
    
    public static WatchApi createDefaultService() {
        return ApiServices2.createService(2);
    }
}
