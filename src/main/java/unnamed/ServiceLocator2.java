package unnamed;

public final class ServiceLocator2 {
    static {
        // Forces MomentApi to be initialized when this class loads.
        MomentApi.Companion companion = MomentApi.companion;
    }

    @NonNull2
    public static MomentApi getRegistry() {
        return MomentApi.companion.getApi4();
    }
}
