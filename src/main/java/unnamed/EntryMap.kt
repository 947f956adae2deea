/*
 * Abstract read-only Map base class, plus a JVM-static helper that takes a map and one of its
 * entries.
 */
package unnamed

abstract class EntryMap<K, V>: Map<K, V>
{
    companion object {
        @JvmStatic
        fun entryToString(map: EntryMap<*, *>, entry: Map.Entry<*, *>): String {
            throw NullPointerException()
        }
    }
}
