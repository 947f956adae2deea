package unnamed;

/**
 * Gives access to the default {@link AvatarApi}.
 */
public final class ComponentProvider {
    static {
        // reads the companion so that AvatarApi is initialised with this class
        AvatarApi.Companion companion = AvatarApi.Companion;
    }

    @pa8
    @n8b
    public static AvatarApi getComponent() {
        // Returns whatever defaultApi gives; nothing is cached here.
        return AvatarApi.Companion.defaultApi();
    }
}
