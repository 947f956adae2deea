/*
 * Starts coroutines from a CoroutineScope and runs a block in another context. async and launch
 * merge the given context into the scope's, then build either a lazy coroutine that holds the
 * block until started or an active one that starts it now. withContextOf picks one of three ways
 * to run the block, depending on whether the context or its dispatcher changes.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

public fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyDeferredCoroutine(newContext, block) else
        DeferredCoroutine<T>(newContext, active = true)
    // The coroutine is passed as its own receiver, so the block's CoroutineScope is the new
    // coroutine and children launched in it attach to it.
    coroutine.start(start, receiver = coroutine, block)
    return coroutine
}

fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, active = true)
    coroutine.start(start, receiver = coroutine, block)
    return coroutine
}



public suspend fun <T> withContextOf(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    return suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
        val oldContext = uCont.context
        val newContext = oldContext.newCoroutineContext(context)
        // always check for cancellation of new context
        newContext.ensureActive()
        if (newContext === oldContext) {
            // Fast path #1 -- no new dispatcher --> use scope coroutine
            val coroutine = ScopeCoroutine(newContext, uCont)
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } else {
            // Only the interceptor is compared. When it matches, the block starts on this thread
            // with thread-local context elements installed, and the finally block restores them
            // even if the start throws.
            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                // Fast path #2 -- same dispatcher --> use undispatched coroutine
                val coroutine = UndispatchedCoroutine(newContext, uCont)
                val newOldState = updateThreadContext(newContext, null)
                try {
                    coroutine.startUndispatchedOrReturn(coroutine, block)
                } finally {
                    restoreThreadContext(newContext, newOldState)
                }
            } else {
                // Slow path -- switch dispatcher
                val coroutine = DispatchedCoroutine(newContext, uCont)
                // With a different dispatcher the block is dispatched, and getResult's value is
                // what the suspending lambda returns: the result, or the suspension marker so the
                // caller resumes later.
                block.startCoroutineCancellable(coroutine, coroutine)
                coroutine.getResult()
            }
        }
    }
}
