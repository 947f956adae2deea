/*
 * Lazily flattens a source: each item is transformed, turned into an inner iterator, and all that
 * iterator's elements are yielded before the next source item is read.
 */
package unnamed

internal class FlatMapSequence<T, R, E> constructor(
    private val sequence: IterableSource<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : IterableSource<E> {

    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val sourceIterator: Iterator<T> = sequence.iterator()
        var itemIterator: Iterator<E>? = null

        private fun ensureItem() : Boolean {
            // An exhausted inner iterator is dropped so the loop moves to the next source item;
            // empty inner iterators are skipped the same way, so hasNext is true only while an
            // element is ready.
            if (itemIterator?.hasNext() == false) {
                itemIterator = null
            }
            while (itemIterator == null) {
                if (!sourceIterator.hasNext()) {
                    return false
                } else {
                    itemIterator = iterator(transformer(sourceIterator.next()))
                    if (!itemIterator!!.hasNext()) {
                        itemIterator = null
                    }
                }
            }
            return true
        }

        override fun next(): E {
            if (!ensureItem()) throw NoSuchElementException()
            return itemIterator!!.next()
        }

        override fun hasNext(): Boolean {
            return ensureItem()
        }
    }

}
