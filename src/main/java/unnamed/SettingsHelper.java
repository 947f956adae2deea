/*
 * Reads the string under KeyValueStore.KEY_DEFAULT, passing defaultValue to getString as the
 * fallback.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SettingsHelper<T> {

    @Nullable
    public static String readString(KeyValueStore sp, @Nullable String defaultValue) {
        return sp.getString(KeyValueStore.KEY_DEFAULT, defaultValue);
    }
}
