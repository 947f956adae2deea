/*
 * Each iterator() call wraps a fresh iterator from the factory in wi7.
 */
package unnamed

class vi7<out T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return wi7(iteratorFactory())
    }
}
