/*
 * Wraps a string-keyed map of tag values and exposes lookup by key and the key set. The
 * constructor keeps the map it is given. copyOf puts every entry into a new ArrayMap, so the
 * result no longer shares the source's map. EMPTY is one shared instance, and empty() returns it.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Map;
import java.util.Set;

/**
 * Read-only map of string keys to tag values.
 */
@RequiresApi(21)
public class ImmutableArgs {

    public static final ImmutableArgs EMPTY = new ImmutableArgs(new ArrayMap<>());

    public final Map<String, Object> values;

    public ImmutableArgs(@NonNull Map<String, Object> values) {
        this.values = values;
    }

    @NonNull
    public static ImmutableArgs copyOf(@NonNull ImmutableArgs from) {
        ArrayMap<String, Object> copy = new ArrayMap<>();
        for (String key : from.getKeys()) {
            copy.put(key, from.getValue(key));
        }
        return new ImmutableArgs(copy);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ImmutableArgs empty() {
        return EMPTY;
    }

    @Nullable
    public Object getValue(@NonNull String key) {
        return values.get(key);
    }

    @NonNull
    public Set<String> getKeys() {
        return values.keySet();
    }

    @Override
    @NonNull
    public final String toString() {
        // Returns the same fixed text for every instance, whatever values it holds.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
