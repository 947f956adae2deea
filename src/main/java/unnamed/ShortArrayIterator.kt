/*
 * Iterates a ShortArray in order, keeping the index in bounds when read past the end.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over an array of shorts.
 */
class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0
    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so the index stays at array.size and hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return index < array.size
    }
}
