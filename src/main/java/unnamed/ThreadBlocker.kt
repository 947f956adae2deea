/*
 * Lets a Job interrupt the thread that constructed this object while that thread runs a blocking
 * block, and clears the interrupt afterwards. The expected order is: construct on the blocking
 * thread, register, run the block, then awaitResult. State goes IDLE to FINISHED when awaitResult
 * wins, or IDLE to CANCELLING to CANCELLED when cancel wins; each move is a compare-and-set on
 * _state, so only one side wins.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class ThreadBlocker(
    private val job: Job
) : Function1<Throwable?, Unit> {
    private val thread = Thread.currentThread()
    private var handle: Disposable2? = null

    @Volatile
    private var _state = STATE_IDLE
    private val state: Int get() = _state

    fun awaitResult() {
        while (true) { // lock-free loop on state
            when (val state = state) {
                STATE_IDLE -> {
                    if (!STATE_UPDATER.compareAndSet(this, STATE_IDLE, STATE_FINISHED)) continue
                    // Disposing the completion handle after winning stops a later job cancellation
                    // from calling back; cancel would return on FINISHED anyway.
                    handle?.dispose() // dispose handle once finished
                    return
                }
                // Spins until cancel has delivered the interrupt and set CANCELLED, so the
                // clearing below cannot run before interrupt() and leave a stray interrupt.
                STATE_CANCELLING -> continue
                STATE_CANCELLED -> {
                    Thread.interrupted()
                    return
                }
                else -> illegalState(state)
            }
        }
    }

    fun cancel(cause: Throwable?) {
        while (true) {
            when (val state = state) {
                STATE_IDLE -> {
                    if (!STATE_UPDATER.compareAndSet(this, state, STATE_CANCELLING)) continue
                    thread.interrupt()
                    _state = STATE_CANCELLED
                    return
                }
                STATE_FINISHED, STATE_CANCELLING, STATE_CANCELLED -> return
                else -> illegalState(state)
            }
        }
    }

    override fun invoke(cause: Throwable?) = cancel(cause)

    fun register() {
        // With onCancelling and invokeImmediately, a job that is already cancelling calls cancel
        // synchronously inside this call, so the loop below may already see CANCELLING or
        // CANCELLED.
        handle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true, handler = this)

        while (true) {
            when (val state = state) {
                STATE_IDLE -> if (STATE_UPDATER.compareAndSet(this, state, STATE_IDLE)) return
                STATE_CANCELLING, STATE_CANCELLED -> return
                else -> illegalState(state)
            }
        }
    }

    private fun illegalState(state: Int): Nothing {
        error("Illegal state $state")
    }

    companion object {
        val STATE_UPDATER: AtomicIntegerFieldUpdater<ThreadBlocker> =
            java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(ThreadBlocker::class.java, "_state")

        const val STATE_IDLE = 0 // initial state, the block is running
        const val STATE_FINISHED = 1 // finished, can no longer be interrupted
        const val STATE_CANCELLING = 2 // transitionary state to CANCELLED_STATE
        const val STATE_CANCELLED = 3  // cancelled => no further state changes
    }
}
