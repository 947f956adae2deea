/*
 * Base for an iterable list whose elements are read and replaced by index.
 */
package unnamed

abstract class AbstractIndexedList<T : Any> : Iterable<T> {

    abstract fun get(index: Int): T?

    abstract fun setItem(index: Int, item: T)

    abstract fun size(): Int
}
