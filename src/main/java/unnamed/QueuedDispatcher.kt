/*
 * Singleton coroutine dispatcher whose two overrides each pass the block to ts3.i.a0 together with
 * jmh.g. They differ only in the final flag, which is false from g and true from H.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class QueuedDispatcher : CoroutineDispatcher() {

    companion object {
        @JvmField
        val instance: QueuedDispatcher = QueuedDispatcher()
    }

    override fun g(context: CoroutineContext, block: Runnable) {
        ts3.i.a0(block, jmh.g, false)
    }

    override fun H(context: CoroutineContext, block: Runnable) {
        ts3.i.a0(block, jmh.g, true)
    }
}
