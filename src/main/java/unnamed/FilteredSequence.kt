/*
 * Wraps a sequence and yields its elements only while they pass the predicate, stopping for good
 * at the first one that fails. Each iterator lazily pulls one element ahead from its own source
 * iterator.
 */
package unnamed

class FilteredSequence<T>(
  private val sequence: Sequence<T>,
  private val predicate: (T) -> Boolean,
) : Sequence<T> {

  override fun iterator(): Iterator<T> {
    return object : Iterator<T> {
      private val sourceIterator = sequence.iterator()
      private var nextItem: T? = null
      /**
       * -1 means nothing is fetched yet, 1 means nextItem holds a value, and 0 means the sequence
       * is over; state 0 is never reset.
       */
      private var state = -1

      // Ends the sequence at the first element that fails the predicate.
      private fun advance() {
        if (sourceIterator.hasNext()) {
          val nextValue = sourceIterator.next()
          if (predicate(nextValue)) {
            state = 1
            nextItem = nextValue
            return
          }
        }
        state = 0
      }

      override fun hasNext(): Boolean {
        if (state == -1)
          advance()
        return state == 1
      }

      override fun next(): T {
        if (state == -1)
          advance()
        if (state == 0)
          throw NoSuchElementException()
        val result: T = nextItem as T
        nextItem = null
        state = -1
        return result
      }
    }
  }
}
