/*
 * Holds a read-only map from string keys to raw byte values, where longs are stored as eight
 * big-endian bytes and strings as UTF-8, and reads them back typed with a default for missing
 * keys. withUpdates applies a removal list and then a map of new values to a copy, and returns the
 * same instance when the bytes end up unchanged. Equality and hashing compare value arrays by
 * content, not identity.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ByteValueMap implements ValueMap {
    /**
     * A read-only view over the map given to the constructor; the map passed in must not be
     * changed afterward, because reads would see the change but the cached hash would not.
     */
    public final Map<String, byte[]> entries;

    /**
     * Zero means not yet computed, so a map whose hash sums to zero recomputes it on every call.
     */
    public int cachedHash;

    public static final ByteValueMap EMPTY = new ByteValueMap(Collections.emptyMap());

    public ByteValueMap() {
        this(Collections.emptyMap());
    }

    public ByteValueMap(Map<String, byte[]> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public Set<Map.Entry<String, byte[]>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        byte[] value = entries.get(key);
        // Reads the first eight bytes big-endian, matching toBytes for Long; a stored value
        // shorter than eight bytes makes this throw.
        return value != null ? ByteBuffer.wrap(value).getLong() : defaultValue;
    }

    @Override
    public @Nullable final String getString(String key,
                                      @Nullable String defaultValue) {
        byte[] value = entries.get(key);
        return value != null ? new String(value, CharsetConstants.UTF_8) : defaultValue;
    }

    public ByteValueMap withUpdates(ValueUpdates updates) {
        Map<String, byte[]> newUpdatedEntries = applyUpdates(this.entries, updates);
        if (contentEquals(this.entries, newUpdatedEntries)) {
            // No changes.
            return this;
        }
        return new ByteValueMap(newUpdatedEntries);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Map<String, byte[]> other = ((ByteValueMap) obj).entries;
        return contentEquals(this.entries, other);
    }

    @Override
    public int hashCode() {
        int h = cachedHash;
        if (h == 0) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                // Summing per-entry hashes makes the result independent of iteration order, as
                // content equality requires.
                h +=
                        entry.getKey().hashCode()
                                ^ Arrays.hashCode(entry.getValue());
            }
            cachedHash = h;
        }
        return h;
    }

    public static byte[] toBytes(Object value) {
        if (value instanceof Long) {
            return ByteBuffer.allocate(8).putLong((Long) value).array();
        } else if (value instanceof String) {
            return ((String) value).getBytes(CharsetConstants.UTF_8);
        } else if (value instanceof byte[]) {
            return (byte[]) value;
        } else {
            // Any other type, including null, is rejected.
            throw new IllegalArgumentException();
        }
    }

    public static Map<String, byte[]> applyUpdates(
            Map<String, byte[]> entries, ValueUpdates updates) {
        HashMap<String, byte[]> updatedEntries = new HashMap<>(entries);
        // Removals run before puts, so a key that is both removed and updated ends up holding the
        // new value.
        removeKeys(updatedEntries, updates.getRemovedKeys());
        putAllConverted(updatedEntries, updates.getUpdatedValues());
        return updatedEntries;
    }

    public static void putAllConverted(
            HashMap<String, byte[]> target, Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            target.put(entry.getKey(), toBytes(entry.getValue()));
        }
    }

    public static void removeKeys(HashMap<String, byte[]> target, List<String> keys) {
        for (int i = 0; i < keys.size(); i++) {
            target.remove(keys.get(i));
        }
    }

    public static boolean contentEquals(Map<String, byte[]> a, Map<String, byte[]> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (Map.Entry<String, byte[]> entry : a.entrySet()) {
            // Equal sizes plus every key of a matching in b by array content is enough; a key
            // absent from b yields null, which fails unless a's value is null too.
            if (!Arrays.equals(entry.getValue(), b.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
