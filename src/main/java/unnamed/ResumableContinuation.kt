/*
 * Continuation contract with two-step resumption: the tryResume methods return Any?, and
 * completeResume takes a non-null token. It also covers cancellation handlers and resuming without
 * dispatch.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

internal interface ResumableContinuation<in T> : Continuation<T> {
    val isActive: Boolean

    fun tryResume(value: T, idempotent: Any? = null): Any?
    fun tryResumeFull(value: T, idempotent: Any?, onCancellation: ((Throwable) -> Unit)?): Any?

    fun tryResumeWithException(exception: Throwable): Any?

    fun cancel(cause: Throwable?): Boolean
    fun invokeOnCancellation(handler: (Throwable) -> Unit)

    fun resumeWithHandler(value: T, onCancellation: ((Throwable) -> Unit)?)
    /**
     * This is a member extension, so it can only be called on a dispatcher inside an
     * implementation's scope.
     */
    fun CoroutineDispatcher.resumeUndispatched(value: T)

    fun completeResume(token: Any)
}
