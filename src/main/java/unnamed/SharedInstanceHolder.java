package unnamed;

/**
 * Static accessor that obtains a {@link JpbHomeApi} from its companion.
 */
public final class SharedInstanceHolder {

    static {
        JpbHomeApi.Companion companion = JpbHomeApi.Companion;
    }

    @JvmStatic
    @NonNull2
    public static JpbHomeApi getInstance() {
        return JpbHomeApi.Companion.create();
    }
}
