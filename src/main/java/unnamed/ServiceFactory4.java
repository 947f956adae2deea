/*
 * Creates the RemoteApi from the default ServiceProvider, using the API host and the server host
 * joined with a trailing slash as the base URL.
 */
package unnamed;

public final class ServiceFactory4 {

    public static RemoteApi create() {
        String baseUrl = String.format("%s%s/", ApiHostProvider.getApiHost(), ServerUrls.getHost());
        return ServiceProvider.getDefault().getService(baseUrl, RemoteApi.class);
    }
}
