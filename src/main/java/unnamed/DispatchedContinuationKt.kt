/*
 * Resumes a continuation while respecting its dispatcher, cancellation and thread context. A
 * DispatchedContinuation is either handed to its dispatcher or, when the dispatcher declines, run
 * on the calling thread through that thread's event loop. Inline runs go on the current stack only
 * when no unconfined loop is already active on this thread; nested resumes are queued instead and
 * drained by the outermost caller. Any other continuation is simply resumed directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

private val UNDEFINED = Symbol("UNDEFINED")
@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * Exposes the private UNDEFINED symbol to Java callers under a name Kotlin code cannot call by
 * accident.
 */
@JvmName("-getUNDEFINED")
public fun getUNDEFINED(): Symbol = UNDEFINED

fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    if (this is DispatchedContinuation) {
        // Converts the result once into the stored state form, with any cancellation handler
        // attached, so the same value serves the dispatch path, the queue path and the cancel
        // path.
        val resumeState = result.toState(onCancellation)
        // The state and resume mode must be set before dispatch, because the dispatcher may run
        // this continuation on another thread right away.
        if (dispatcher.isDispatchNeeded(context)) {
            state = resumeState
            resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = EventLoopHolder.getOrCreateEventLoop()
            // If an unconfined loop is already running lower on this stack, the resume is queued
            // instead of nested, which keeps chains of immediate resumes from growing the stack.
            if (eventLoop.isUnconfinedLoopActive()) {
                state = resumeState
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // Marking the loop as in use makes any resume triggered inside this block take the
                // queueing branch above.
                eventLoop.incrementUseCount(unconfined = true)
                try {
                    // resume with the cancellation cause when the job is no longer active
                    val job = context[Job]
                    var cancelled = false
                    // A job that is no longer active gets its cancellation exception as the result
                    // instead of the value, and the computed state is passed to
                    // cancelCompletedResult first.
                    if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        cancelCompletedResult(resumeState, cause)
                        resumeWith(Result.failure(cause))
                        cancelled = true
                    }
                    if (!cancelled) {
                        val delegate = continuation
                        val delegateContext = delegate.context
                        // Installs the delegate's thread-context elements for the inline run; the
                        // old value is kept so the finally block can put them back.
                        val oldValue = updateThreadContext(delegateContext, countOrElement)
                        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                            delegate.updateUndispatchedCompletion(delegateContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            // The thread context is restored unless the undispatched completion
                            // reports that it will clear it itself.
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                restoreThreadContext(delegateContext, oldValue)
                            }
                        }
                    }
                    // Drains every resume queued during the inline run before the use count is
                    // released.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (e: Throwable) {
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(unconfined = true)
                }
            }
        }
    } else {
        resumeWith(result)
    }
}

/**
 * Returns true only when it queued this continuation behind an already active unconfined loop. It
 * returns false both when the unconfined queue is empty and nothing is run, and after it has run
 * the continuation inline and drained the queue.
 */
internal fun DispatchedContinuation<Unit>.tryExecuteUnconfined(): Boolean {
    val eventLoop = EventLoopHolder.getOrCreateEventLoop()
    return when {
        eventLoop.isUnconfinedQueueEmpty() -> false
        eventLoop.isUnconfinedLoopActive() -> {
            state = Unit
            resumeMode = 1
            eventLoop.dispatchUnconfined(this)
            true
        }
        else -> {
            eventLoop.incrementUseCount(unconfined = true)
            try {
                run()
                while (eventLoop.processUnconfinedEvent()) {}
            } catch (e: Throwable) {
                handleFatalException(e, null)
            } finally {
                eventLoop.decrementUseCount(unconfined = true)
            }
            false
        }
    }
}
