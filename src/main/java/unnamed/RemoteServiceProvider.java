package unnamed;

public final class RemoteServiceProvider {
    static {
        // Reading the constant initializes RemoteService together with this class.
        String name = RemoteService.NAME;
    }

    /**
     * Resolves RemoteService for its own HOST from the default provider.
     */
    public static RemoteService getRemoteService() {
        return ServiceProvider.getDefault().getService(RemoteService.HOST, RemoteService.class);
    }

    /**
     * The scheme and host serve as the lookup key, so a different server address resolves a
     * separate service.
     */
    public static String getServiceKey() {
        return ServerUrls.getSchemeHost();
    }
}
