/*
 * Yields first, first+step and so on up to last, with hasNextFlag and nextValue keeping the state
 * between calls. For example, 1, 5, 2 yields 1, 3, 5.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * Iterates from first towards last by step; last is the final element returned.
 */
class IntRangeIterator(
    first: Int,
    private val last: Int,
    private val step: Int
) : IntIterator() {
    /**
     * Empty when first lies past last in the direction of step. nextValue then holds last, so
     * nextInt throws at once.
     */
    private var hasNextFlag = if (step > 0) first <= last else first >= last

    private var nextValue = if (hasNextFlag) first else last

    override fun hasNext(): Boolean {
        return hasNextFlag
    }

    override fun nextInt(): Int {
        val next = nextValue
        if (next == last) {
            if (hasNextFlag) hasNextFlag = false
            else throw NoSuchElementException()
        } else {
            nextValue = nextValue + step
        }
        return next
    }
}
