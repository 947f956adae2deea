package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs [block] in a new scope coroutine that resumes the caller when done
internal suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R {
    // Returns the block's result directly if it completes without suspending; otherwise the caller
    // resumes through completion.
    return suspendCoroutineUninterceptedOrReturn { completion ->
        val coroutine = ScopedContinuation<R>(completion.context, completion)
        startUninterceptedOrReturn(coroutine, coroutine, block)
    }
}
