/*
 * Runs a coroutine to completion on the calling thread. joinBlocking drains the optional event
 * loop and parks between events, and afterStateChange unparks that thread when the state changes
 * elsewhere. At the end joinBlocking returns the final value or rethrows the stored failure.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class BlockingCoroutine<T>(parentContext: CoroutineContext, private val blockedThread: Thread, private val eventLoop: EventLoop?) : AbstractCoroutine<T>(parentContext, true, true) {
    override val isScopedCoroutine: Boolean get() = true

    // Wakes the blocked thread when the state changes on another thread
    override fun afterStateChange(state: Any?) {
        // A change made on the blocked thread happens while it runs its loop rather than while it
        // is parked, and the loop checks isFinished before parking, so only other threads need to
        // wake it.
        if (Thread.currentThread() != blockedThread) {
            val thread = blockedThread
            ParkHooks.get()
            LockSupport.unpark(thread)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        ParkHooks.get()
        try {
            // The use count is raised for the whole wait and lowered in the finally block, even
            // when interruption throws.
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    if (Thread.interrupted()) {
                        val e = InterruptedException()
                        cancelCoroutine(e)
                        throw e
                    }
                    val loop = eventLoop
                    val parkTime = (loop?.runNextEvent() ?: Long.MAX_VALUE)
                    if (isFinished()) break
                    ParkHooks.get()
                    LockSupport.parkNanos(this, parkTime)
                }
            } finally {
                val loop = eventLoop
                loop?.decrementUseCount()
            }
        } finally {
            ParkHooks.get()
        }
        val result = currentState().unboxState()
        val exceptional = (if (result is CompletionState) result else null)
        if (exceptional != null) throw exceptional.cause
        return result as T
    }
}
