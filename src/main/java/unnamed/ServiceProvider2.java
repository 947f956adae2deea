/*
 * Returns the ApiService for the configured scheme and host from the default provider on each
 * call.
 */
package unnamed;

public final class ServiceProvider2 {

    public static ApiService getService() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), ApiService.class);
    }
}
