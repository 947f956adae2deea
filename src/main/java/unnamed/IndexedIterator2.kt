/*
 * Wraps an iterator and pairs each element with its zero-based position in a ui7. It calls in2.t()
 * once the counter wraps past Int.MAX_VALUE.
 */
package unnamed

class IndexedIterator2<T>(private val iterator: Iterator<T>) : Iterator<ui7<T>> {
    private var index = 0
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): ui7<T> {
        val current = index++
        // a negative index means the counter overflowed
        if (current < 0) {
            in2.t()
        }
        return ui7(current, iterator.next())
    }
}
