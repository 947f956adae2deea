/*
 * Map base on top of AbstractMap that routes entries, keys, size and values to methods with other
 * names. The four properties are final, so subclasses change them only through those methods.
 */
package unnamed

import java.util.AbstractMap

abstract class EntryMap2<K, V> : AbstractMap<K, V>() {
    abstract fun keyItems(): MutableSet<K>

    abstract fun entryItems(): MutableSet<MutableMap.MutableEntry<K, V>>

    /**
     * By default this uses AbstractMap's values view, which is built on the entries.
     */
    open fun valueCollection(): MutableCollection<V> = super.values

    abstract fun size2(): Int

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = entryItems()
    final override val keys: MutableSet<K>
        get() = keyItems()
    final override val size: Int
        get() = size2()
    final override val values: MutableCollection<V>
        get() = valueCollection()
}
