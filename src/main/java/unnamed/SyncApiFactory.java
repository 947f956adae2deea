package unnamed;

/**
 * Creates the smart pen's {@link SyncApi} on the app's backend host.
 */
public class SyncApiFactory {

    public static SyncApi create() {
        return ServiceProvider.getInstance(0).getService(ServerUrls.getSchemeHost() + "/", SyncApi.class);
    }
}
