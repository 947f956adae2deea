// MapBuilder and the members used here are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.MapBuilder

/**
 * Mutable view of a MapBuilder's keys. Reads and removals go straight to the backing builder.
 * Adding throws, because a key alone carries no value to store.
 */
internal class MapBuilderKeySet<E>(

    private val backing: MapBuilder<E, *>

) : BaseMutableSet<E>() {

    override val size: Int get() = backing.size



    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun add(element: E): Boolean = throw UnsupportedOperationException()



    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()



    /**
     * removeKey returns a negative number when nothing was removed, so this is true only when the
     * key was present.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0



    override fun removeAll(elements: Collection<E>): Boolean {

        // The mutability check runs first, so a read-only builder throws even when the collection
        // is empty or nothing would match.
        backing.checkIsMutable()

        return super.removeAll(elements)

    }



    override fun retainAll(elements: Collection<E>): Boolean {

        backing.checkIsMutable()

        return super.retainAll(elements)

    }



    /**
     * The iterator comes from the builder, so removing through it changes the map itself.
     */
    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun clear() {

        backing.clear()

    }

}
