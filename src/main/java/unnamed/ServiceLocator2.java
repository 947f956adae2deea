package unnamed;

public final class ServiceLocator2 {
    static {
        // Forces MomentApi to be initialized when this class loads.
        MomentApi.Companion companion = MomentApi.Companion;
    }

    @NonNull2
    public static MomentApi getRegistry() {
        return MomentApi.Companion.getApi4();
    }
}
