package unnamed;

public final class RemoteServiceProvider {
    /**
     * The scheme and host serve as the lookup key, so a different server address resolves a
     * separate service.
     */
    public static String getServiceKey() {
        return ServerUrls.getSchemeHost();
    }

    public static TeacherApi2 getRemoteService() {
        return ServiceProvider.getDefault().getService(getServiceKey(), TeacherApi2.class);
    }
}
