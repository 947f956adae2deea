/*
 * Hands out increasing numbers to concurrent callers by atomically incrementing a volatile field
 * through an AtomicLongFieldUpdater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class PageNumberGenerator {

    // counter value, starts from 1
    @Volatile
    private var number = 1L

    companion object {
        private val numberUpdater =
            AtomicLongFieldUpdater.newUpdater(PageNumberGenerator::class.java, PageNumberGenerator::number.name)
    }

    fun nextNumber(): Long {
        // Returns the incremented value, so the first call gives 2.
        return numberUpdater.incrementAndGet(this)
    }
}
