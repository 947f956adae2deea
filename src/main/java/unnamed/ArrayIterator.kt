package unnamed

/** An iterator over an array. */
class ArrayIterator<T> internal constructor(
    /** The array to iterate over. */
    private val array: Array<out T>
) : Iterator<T> {
    /** The index of the next element to return, or [array.size] if there is no next element. */
    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so the index stays at array.size and hasNext() remains false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
