/*
 * Creates a RemoteApi client from ServiceProvider instance 0 at the scheme-and-host base URL.
 */
package unnamed;

public final class RemoteApiFactory {

    public static RemoteApi createRemoteApi() {
        return ServiceProvider.getInstance(0)
                .getService(ServerUrls.getSchemeHost(), RemoteApi.class);
    }
}
