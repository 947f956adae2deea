/*
 * Maps string keys to longs. A null key is ignored on write, and on read both null and absent keys
 * give 0.
 */
package unnamed

class StringLongStore {
    val values: MutableMap<String, Long> = HashMap()

    fun setValue(key: String?, value: Long) {
        key ?: return
        values[key] = value
    }

    fun getValue(key: String?): Long {
        return key?.let {
            values[key]
        } ?: 0L
    }
}
