/*
 * Fetches the ServiceApi from the default provider, keyed by the current scheme-and-host string.
 */
package unnamed;

public final class ServiceAccess {

    public static String getCurrentKey() {
        return ServerUrls.getSchemeHost();
    }

    public static ServiceApi getCurrentService() {
        return ServiceProvider.getDefault().getService(getCurrentKey(), ServiceApi.class);
    }
}
