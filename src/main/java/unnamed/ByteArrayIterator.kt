/*
 * Walks a byte array in order as a ByteIterator.
 */
package unnamed

import java.util.NoSuchElementException

internal class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {
    private var index: Int = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextByte(): Byte =
        try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment from the failed read so index stays at array.size.
            index -= 1
            throw NoSuchElementException(e.message)
        }
}
