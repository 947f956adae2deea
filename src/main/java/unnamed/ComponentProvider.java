package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

/**
 * Gives access to the default {@link HeraApi}.
 */
public final class ComponentProvider {
    static {
        // reads the companion so that HeraApi is initialised with this class
        HeraApi.Companion companion = HeraApi.Companion;
    }

    @JvmStatic
    @NotNull
    public static HeraApi getComponent() {
        // Returns whatever defaultApi gives; nothing is cached here.
        return HeraApi.Companion.defaultApi();
    }
}
