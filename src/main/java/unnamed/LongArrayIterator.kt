/*
 * Walks a LongArray from first to last element as a LongIterator.
 */
package unnamed

import java.util.NoSuchElementException

class LongArrayIterator(val array: LongArray) : LongIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps the index at size, so later calls also throw.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
