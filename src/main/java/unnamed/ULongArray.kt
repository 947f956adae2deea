/*
 * Exposes a LongArray as a read-only Collection of ULong by reinterpreting each element's bits, so
 * contains compares the signed bit pattern.
 */
package unnamed

@JvmInline
value class ULongCollection(private val storage: LongArray) : Collection<ULong> {

    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun contains(element: ULong): Boolean = storage.contains(element.toLong())

    override fun containsAll(elements: Collection<ULong>): Boolean = elements.all { contains(it) }

    override fun iterator(): Iterator<ULong> = ULongArrayIterator(storage)
}

class ULongArrayIterator(private val array: LongArray) : Iterator<ULong> {

    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): ULong {
        // Once exhausted, this throws with the current index as its message.
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++].toULong()
    }
}
