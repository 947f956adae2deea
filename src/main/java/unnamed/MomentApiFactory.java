package unnamed;

public final class MomentApiFactory {
    static {
        // Reading the companion field makes MomentApi2 initialize when this class loads.
        MomentApi2.Companion companion = MomentApi2.Companion;
    }

    @NonNull2
    public static MomentApi2 create() {
        return MomentApi2.Companion.getMomentApi();
    }
}
