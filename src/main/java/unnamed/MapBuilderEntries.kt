/*
 * Exposes a MapBuilder's entries as a mutable set view. Reads, removals and clear go straight to
 * the backing builder, so changes show up in the map.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

internal class MapBuilderEntries<K, V>(
    private val backing: MapBuilder<K, V>
) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {

    override val size: Int
        get() = backing.size

    override fun containsEntry(element: Map.Entry<K, V>): Boolean = backing.containsEntry(element)

    override fun removeEntry(element: MutableMap.MutableEntry<*, *>): Boolean = backing.removeEntry(element)

    /**
     * Entries can only be removed through this view, never added, so both add methods always
     * throw.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()
    override fun clear() = backing.clear()

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = backing.containsAllEntries(elements)

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

    /**
     * The mutability check runs first, so a read-only builder rejects the call before the
     * inherited loop removes anything.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
