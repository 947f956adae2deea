package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Completion state of a cancelled continuation, holding the cancellation cause.
 */
public class CancelledContinuation(
    cont: gz2<*>,
    cause: Throwable?,
    handled: Boolean
) : CompletionState(
    cause ?: CancellationException("Continuation $cont was cancelled normally"),
    handled
) {
    // Updated only through RESUMED_UPDATER, which looks this field up by name.
    @Volatile
    private var _resumed = 0

    /**
     * One updater serves every instance; compareAndSet from 0 to 1 lets only the first markResumed
     * call succeed.
     */
    private companion object {
        private val RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation::class.java, "_resumed")
    }

    /** Atomically marks this continuation as resumed; returns false if it already was. */
    public fun markResumed(): Boolean = RESUMED_UPDATER.compareAndSet(this, 0, 1)
}
