package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ServiceLocator5 {
    static {
        // Touches the companion so SettingMenuApi is initialized together with this class
        SettingMenuApi.Companion companion = SettingMenuApi.Companion;
    }

    @NotNull
    public static SettingMenuApi getService() {
        // createApi is called on every lookup; no instance is held here.
        return SettingMenuApi.Companion.createApi();
    }
}
