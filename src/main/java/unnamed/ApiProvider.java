/*
 * Resolves the BaseApi service from the default ServiceProvider, keyed by the ServerUrls base URL.
 */
package unnamed;

public final class ApiProvider {
    public static String getBaseUrl() {
        return ServerUrls.getSchemeHost();
    }

    public static BaseApi getApi() {
        return ServiceProvider.getDefault().getService(getBaseUrl(), BaseApi.class);
    }
}
