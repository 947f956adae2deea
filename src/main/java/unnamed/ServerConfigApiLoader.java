/*
 * Obtains the server config API service for a base path made of the host, the live host and a
 * trailing slash.
 */
package unnamed;

public final class ServerConfigApiLoader {
    public ServerConfigApiLoader() {
    }

    public static ServerConfigApi load() {
        String basePath = ApiHostProvider.getHost() + ServerUrls.getLiveHost() + "/";
        return ServiceProvider.getDefault().getService(basePath, ServerConfigApi.class);
    }


}
