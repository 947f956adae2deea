package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] on the current thread; an interruption is rethrown as a [CancellationException].
 *
 * @param context CoroutineContext for blocked coroutine.
 * @param block Task to execute, and return result
 * @returns T Value returned by [block]
 * @throws CancellationException if the blocking call was interrupted
 */
internal fun <T : Any?> runBlockingCancellable(context: CoroutineContext, block: () -> T): T {
    try {
        val blocker = ThreadBlocker(contextElement(context))
        blocker.register()
        try {
            return block()
        } finally {
            // awaitResult runs after block, whether block returns or throws.
            blocker.awaitResult()
        }
    } catch (e: InterruptedException) {
        // An interrupt during block or awaitResult is rethrown as cancellation, with the
        // InterruptedException kept as the cause.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}

internal fun <T : Any?> runBlockingDefault(context: CoroutineContext, block: () -> T): T {
    return runBlockingCancellable(context, block)
}
