/*
 * Narrows cancellation for a scope coroutine: onCancellation returns true for
 * ChildCancelledException without calling cancelImpl, so only other causes take the normal
 * cancellation path and decide the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException

internal class CancellationFilteringCollector<T>(
    context: CoroutineContext,
    uCont: Continuation<T>,
) : ScopedContinuation<T>(context, uCont) {

    // A ChildCancelledException is treated as handled
    override fun onCancellation(cause: Throwable) = when(cause) {
        is ChildCancelledException -> true
        else -> cancelImpl(cause)
    }
}
