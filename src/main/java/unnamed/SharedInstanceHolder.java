package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Static accessor that obtains a {@link JpbHomeApi} from its companion.
 */
public final class SharedInstanceHolder {

    static {
        JpbHomeApi.Companion companion = JpbHomeApi.Companion;
    }

    @JvmStatic
    @NotNull
    public static JpbHomeApi getInstance() {
        return JpbHomeApi.Companion.create();
    }
}
