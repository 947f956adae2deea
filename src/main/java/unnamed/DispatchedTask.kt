/*
 * Resumes a CoroutineDispatchTask's continuation either through its dispatcher or on the current
 * thread. dispatch uses the dispatcher only when the mode isn't 4, the delegate is a
 * DispatchedContinuation and the mode's cancellability matches resumeMode; otherwise it resumes
 * directly. resume turns the taken state into a failure or success Result, and resumeUnconfined
 * runs tasks through the thread's event loop.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

internal fun <T> CoroutineDispatchTask<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    // mode 4 is the undispatched mode
    val undispatched = mode == 4
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        // When the dispatcher reports no dispatch is needed for this context, the task runs inline
        // through the unconfined event loop.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.g(context, this)
        } else {
            resumeUnconfined()
        }
    } else {
        resume(delegate, undispatched)
    }
}

internal fun <T> CoroutineDispatchTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    val state = takeState()
    var exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult(state))
    when {
        useMode -> {
            val dispatched = delegate as DispatchedContinuation<T>
            val continuation = dispatched.continuation
            val context = continuation.context
            // In undispatched mode the continuation's thread context is installed for the call and
            // restored in finally, unless an undispatched completion reports that it must not be
            // cleared.
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) updateUndispatchedCompletion(
                continuation, context, oldValue
            ) else null
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }
        else -> delegate.resumeWith(result)
    }
}

internal fun CoroutineDispatchTask<*>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // When an unconfined loop is already running on this thread, the task is queued to it rather
    // than resumed recursively; otherwise this call resumes it and drains queued unconfined events
    // until none remain.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
    } else {
        eventLoop.incrementUseCount(unconfined = true)
        try {
            resume(delegate, true)
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

// modes 1 and 2 are the cancellable ones
internal val Int.isCancellableMode: Boolean
    get() = this == 1 || this == 2

// mode 2 is the reusable cancellable one
internal val Int.isReusableMode: Boolean
    get() = this == 2
