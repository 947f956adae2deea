/*
 * Starts coroutines so that they can be cancelled. Each starter creates a continuation, or takes
 * one it is given, passes it through its interceptor and resumes it with Unit. Any exception
 * thrown while starting is delivered to the completion as a failure and then rethrown.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@InternalCoroutinesApi
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    try {
        // Creating the coroutine unintercepted and then calling intercepted() lets the dispatcher
        // decide where the first step runs.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(kotlin.Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithStackTrace(e)
    }
}

@InternalCoroutinesApi
public fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // onCancellation is forwarded to resumeCancellableWith; null passes no handler.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(kotlin.Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithStackTrace(e)
    }
}

/**
 * Takes an already created continuation, so only interception and the first resume happen here.
 */
@InternalCoroutinesApi
public fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(kotlin.Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithStackTrace(e)
    }
}

// Resumes this continuation with the failure, then rethrows it.
@InternalCoroutinesApi
public fun Continuation<*>.resumeWithStackTrace(exception: Throwable) {
    resumeWith(Result.failure(exception))
    // Rethrowing makes the caller's start call fail as well, after completion has already received
    // the failure.
    throw exception
}
