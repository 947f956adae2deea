/*
 * Gets the ApiService3 client from the shared ServiceProvider, using a base URL made of the host,
 * the API host path and a trailing slash.
 */
package unnamed;

public final class ApiServiceProvider3 {

    public static ApiService3 createApiService() {
        String host = String.format("%s%s/", ApiHostProvider.getHost(), ServerUrls.getApiHost());
        return ServiceProvider.getDefault().getService(host, ApiService3.class);
    }
}
