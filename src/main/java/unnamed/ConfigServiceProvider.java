/*
 * Gets the ApiService4 client from the shared ServiceProvider, using that interface's fixed
 * BASE_URL.
 */
package unnamed;

public final class ConfigServiceProvider {

    public static ApiService4 createConfigService() {
        String host = ApiService4.BASE_URL;
        return ServiceProvider.getDefault()
                .getService(host, ApiService4.class);
    }
}
