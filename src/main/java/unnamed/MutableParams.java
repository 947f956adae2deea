/*
 * A writable parameter map built on ImmutableArgs. It starts empty or as a copy, then gets filled
 * through putValue or merge.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Map;

@RequiresApi(21)
public class MutableParams extends ImmutableArgs {
    @NonNull
    public static MutableParams copyFrom(@NonNull ImmutableArgs immutableArgs) {
        // Copies every key and value into a new map, so later additions leave the source
        // untouched. The values themselves are shared, not cloned.
        Map<String, Object> arrayMap = new ArrayMap<>();
        for (String str : immutableArgs.getKeys()) {
            arrayMap.put(str, immutableArgs.getValue(str));
        }
        return new MutableParams(arrayMap);
    }

    @NonNull
    public static MutableParams createEmpty() {
        return new MutableParams(new ArrayMap<>());
    }

    public void merge(@NonNull ImmutableArgs immutableArgs) {
        Map<String, Object> map = this.values;
        // Does nothing when either map is null. Otherwise, keys already present are overwritten by
        // the incoming values.
        if (map == null || immutableArgs.values == null) {
            return;
        }
        map.putAll(immutableArgs.values);
    }

    public void putValue(@NonNull String str, @NonNull Object obj) {
        this.values.put(str, obj);
    }

    public MutableParams(Map<String, Object> map) {
        super(map);
    }
}
