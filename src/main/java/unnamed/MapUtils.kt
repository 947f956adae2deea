/*
 * Returns the value for a key that must exist, telling a stored null apart from a missing key; a
 * LookupMap does its own lookup.
 */
package unnamed

import java.util.NoSuchElementException

@Suppress("UNCHECKED_CAST")
fun <K, V> getOrThrow(map: Map<K, V>, key: K): V {
    if (map is LookupMap<K, V>) {
        return map.getOrThrow(key)
    }
    val value = map[key]
    // containsKey is checked only for null results, so a key mapped to null returns null.
    if (value == null && !map.containsKey(key)) {
        throw NoSuchElementException("Key ${key} is missing in the map.")
    } else {
        return value as V
    }
}
