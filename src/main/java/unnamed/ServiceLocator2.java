package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ServiceLocator2 {
    static {
        // Forces MomentApi to be initialized when this class loads.
        MomentApi.Companion companion = MomentApi.companion;
    }

    @NotNull
    public static MomentApi getRegistry() {
        return MomentApi.companion.getApi4();
    }
}
