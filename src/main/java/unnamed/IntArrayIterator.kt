/*
 * Iterates an IntArray in order; past the end, a() throws NoSuchElementException and leaves the
 * index unchanged.
 */
package unnamed

import java.util.NoSuchElementException

internal class IntArrayIterator(private val array: IntArray) : pp7() {
    private var index = 0
    
    override fun hasNext(): Boolean {
        return index < array.size
    }
    
    override fun a() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index--
        throw NoSuchElementException(e.message)
    }
}
