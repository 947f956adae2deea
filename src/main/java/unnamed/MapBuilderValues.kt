/*
 * A live values view over a MapBuilder: size, lookups, iteration, removal and clear all go
 * straight to the backing map, so changes show in both directions. Adding is refused because a
 * bare value has no key.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

internal class MapBuilderValues<V>(private val backing: MapBuilder<*, V>) : AbstractMutableCollection<V>() {
    override val size: Int get() = backing.size

    override fun clear() = backing.clear()

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()

    operator override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun removeAll(elements: Collection<V>): Boolean {
        // Checking first makes a read-only backing map throw even when no element would match.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun remove(element: V): Boolean = backing.removeValue(element)

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }
}
