package unnamed;

public final class StoreProvider {

    static {
        // Reading Companion makes ImApi initialize when this class loads.
        ImApi.Companion companion = ImApi.Companion;
    }

    @pa8
    @n8b
    public static ImApi provide() {
        return ImApi.Companion.getInstance();
    }
}
