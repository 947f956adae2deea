package unnamed

/**
 * An iterator over a sequence of the boolean values.
 */
class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    /**
     * Past the end, index is stepped back. Every later call then throws NoSuchElementException
     * again, and hasNext stays false.
     */
    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
