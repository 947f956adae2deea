/*
 * Continuation wrapper that keeps coroutine thread-context elements consistent when resumption
 * does not go through a CoroutineDispatcher. The constructor adds EmptyContext if it is absent.
 * When the element under hz2.e0 is not a dispatcher, it saves the thread's prior state.
 * dispatchResume restores and clears that state, installs the delegate's context around
 * resumeWith, and then restores the previous values.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/*
 * When the continuation is not run by a [CoroutineDispatcher], the thread context state is
 * kept here so that it can be restored before the next resumption.
 */
class ThreadLocalDispatchedContinuation<T>(
    context: CoroutineContext,
    uCont: gz2<in T>
) : ScopedContinuation<T>(
    if (context[EmptyContext] == null) context + EmptyContext else context, uCont
) {
    /**
     * Being a ThreadLocal, a state saved on one thread is only seen and cleared on that thread.
     */
    private val threadLocalState: ThreadLocal<Pair<CoroutineContext, Any?>> = ThreadLocal()

    init {
        val uContext = uCont.context
        val interceptor  = uContext[hz2.e0]
        if (interceptor !is CoroutineDispatcher) {
            // Updating and then restoring at once captures the value the thread had before this
            // context. That value is kept for the next resumption.
            val oldValue = updateThreadContext(context, null)
            restoreThreadContext(context, oldValue)
            saveThreadState(context, oldValue)
        }
    }

    override fun dispatchResume(result: Any?) {
        // 在前面保存的
        threadLocalState.get()?.let { (oldContext, value) ->
            restoreThreadContext(oldContext, value)
            threadLocalState.set(null)
        }

        var result0 = ContinuationResults.toResult(result, delegate)
        val context = delegate.context
        val oldValue = updateThreadContext(context, null)
        var undispatchedCompletion: ThreadLocalDispatchedContinuation<*>? = null
        // NO_THREAD_ELEMENTS means the context installed nothing, so there is no completion to
        // track.
        if (oldValue !== NO_THREAD_ELEMENTS) {
            undispatchedCompletion = updateUndispatchedCompletion(delegate, context, oldValue)
        }
        try {
            delegate.resumeWith(result0)
        } finally {
            // If an undispatched completion exists but holds no saved state, restoring is left to
            // it. If it does hold state, that state is cleared and the restore runs here.
            if (undispatchedCompletion == null || undispatchedCompletion.consumeThreadState() ) {
                restoreThreadContext(context, oldValue)
            }
        }
    }

    public fun consumeThreadState(): Boolean {
        return if (threadLocalState.get() != null) {
            threadLocalState.set(null)
            true
        } else {
            false
        }
    }

    fun saveThreadState(oldContext: CoroutineContext, oldValue: Any?) {
        threadLocalState.set(oldContext to oldValue)
    }
}
