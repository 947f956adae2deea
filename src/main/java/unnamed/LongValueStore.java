/*
 * String-keyed store of long values, where getLong returns 0 for any key that was never put.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LongValueStore {
    public Map<String, Long> values = new HashMap<>();

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        if (values.containsKey(key)) {
            return values.get(key).longValue();
        }
        return 0L;
    }
}
