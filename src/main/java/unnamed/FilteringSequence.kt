package unnamed

/**
 * A sequence that returns only those elements from the underlying [sequence] for which [predicate] returns [sendWhen].
 * @param sendWhen          if `true`, matching elements are sent to output (it's filtering).
 *                          if `false`, matching elements are dropped.
 * @param predicate         function that takes an element and returns the result of predicate evaluation on it.
 */
internal class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        // Pulls from the source until the predicate result equals sendWhen. Sets state 0 once the
        // source runs out.
        private fun advance() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        // Repeated calls do not advance again. The found item is held until next takes it.
        override fun hasNext(): Boolean {
            if (nextState == -1)
                advance()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1)
                advance()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem
            // Resetting to -1 makes the next call fetch a fresh element.
            nextItem = null
            nextState = -1

            // T may itself be nullable, so null cannot mark absence and the state flag does that.
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }
}
