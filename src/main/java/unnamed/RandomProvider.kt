/*
 * Gives WrappedRandom a separate java.util.Random per thread, each created lazily on that thread's
 * first access.
 */
package unnamed

import java.util.Random

class RandomProvider : WrappedRandom() {

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    private val threadLocal = RandomThreadLocal()

    override val impl: Random
        get() = threadLocal.get()
}
