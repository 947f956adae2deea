/*
 * Presents an IntArray as a read-only collection of UInt, reading each stored Int's bits as an
 * unsigned value.
 */
package unnamed

@JvmInline
public value class UIntArray @PublishedApi internal constructor(private val storage: IntArray) : Collection<UInt> {
    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * Compares bit patterns: 4294967295u matches a stored Int of -1.
     */
    override fun contains(element: UInt): Boolean = storage.contains(element.toInt())

    override fun containsAll(elements: Collection<UInt>): Boolean = elements.all { contains(it) }

    override fun iterator(): Iterator<UInt> = UIntArrayIterator(storage)

    private class UIntArrayIterator(private val array: IntArray) : Iterator<UInt> {
        var index = 0

        override fun hasNext() = index < array.size

        override fun next(): UInt {
            if (index >= array.size) {
                // The message is the out-of-range index, e.g. "3" for a three-element array.
                throw NoSuchElementException(index.toString())
            }
            return array[index++].toUInt()
        }
    }
}
