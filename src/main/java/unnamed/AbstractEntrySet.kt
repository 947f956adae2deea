/*
 * Routes a set's contains and remove calls for map entries to the abstract matchesEntry and
 * removeEntry hooks that subclasses implement.
 */
package unnamed

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> :
    BaseSet<E>() {
    abstract fun matchesEntry(element: Map.Entry<K, V>): Boolean

    final override operator fun contains(element: E): Boolean {
        return matchesEntry(element)
    }

    abstract fun removeEntry(element: Map.Entry<*, *>): Boolean

    final override fun remove(element: E): Boolean = removeEntry(element)
}
