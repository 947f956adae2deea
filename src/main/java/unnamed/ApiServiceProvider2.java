/*
 * Resolves ApiService from the default ApiClient against the scheme and host ServerUrls gives,
 * looking both up again on every getService call.
 */
package unnamed;

public final class ApiServiceProvider2 {

    public static String getBaseUrl() {
        return ServerUrls.getSchemeHost();
    }

    public static ApiService getService() {
        return ApiClient.getDefault().getService(getBaseUrl(), ApiService.class);
    }
}
