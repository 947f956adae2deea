/*
 * Returns the JfApiService bound to the login host through the default ServiceProvider.
 */
package unnamed;

public final class JfApiClient {

    public static JfApiService getJfApiService() {
        return ServiceProvider.getDefault().getService(ApiHosts.loginHost, JfApiService.class);
    }
}
