/*
 * Creates the API service bound to a base URL of prefix, API host and a trailing slash.
 */
package unnamed;

public final class ApiServiceFactory2 {
    public static ApiService3 createApiService() {
        String format = String.format("%s%s/", ApiHostProvider.getUrlPrefix(), ServerUrls.getApiHost());
        return ServiceProvider.getDefault().getService(format, ApiService3.class);
    }
}
