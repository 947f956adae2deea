/*
 * Activity- or fragment-scoped ViewModel holding two string-keyed maps, one of longs and one of
 * booleans. Reads fall back to false or 0 when a key is missing or maps to null, so a stored
 * default looks the same as an absent key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.lifecycle.ViewModel;

public class KeyValueCache extends ViewModel {
    public Map<String, Long> longValues = new HashMap<>();
    public Map<String, Boolean> flagValues = new HashMap<>();

    public boolean getFlag(String key) {
        // Unboxes only after the null check; missing or null entries yield false.
        return flagValues.containsKey(key) && flagValues.get(key) != null ? flagValues.get(key) : false;
    }

    public long getLong(String key) {
        // The fallback is 0, so a stored 0 and an absent key look the same.
        return longValues.containsKey(key) && longValues.get(key) != null ? longValues.get(key) : 0;
    }

    public void putFlag(String key, boolean value) {
        flagValues.put(key, value);
    }

    public void putLong(String key, long value) {
        longValues.put(key, value);
    }
}
