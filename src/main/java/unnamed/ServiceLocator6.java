/*
 * Returns the ServiceApi that the default ServiceProvider creates for the configured scheme host.
 */
package unnamed;

public final class ServiceLocator6 {
    public static ServiceApi getService() {
        return ServiceProvider.getDefault().getService(
                ServerUrls.getSchemeHost(),
                ServiceApi.class
        );
    }
}
