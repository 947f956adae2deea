/*
 * Iterates a DoubleArray from first to last element.
 */
package unnamed

import java.util.NoSuchElementException

class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {

    private var index = 0
    override fun hasNext() = index < array.size

    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at the array size, so hasNext stays false and
            // every later call throws again.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
