/*
 * Gets a ShareApi from ServiceProvider instance 0 at the base URL with port.
 */
package unnamed;

public final class ServiceLocator8 {

    public static ShareApi provideService() {
        return ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(), ShareApi.class);
    }
}
