/*
 * Coroutine that wraps the caller's continuation for a scoped block. On completion,
 * afterCompletion resumes the caller through its interceptor in a cancellable way, while
 * afterResume resumes it directly; both pass the state through recoverResult first. For stack
 * traces it links to the caller's frame and adds no element of its own.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

internal open class ScopedContinuation<T> constructor(context: CoroutineContext, uCont: Continuation<T>)
    : AbstractCoroutine<T>(context, true, true), StackFrame {
    @JvmField
    val delegate = uCont

    val parent: Job?
        get() = parentHandle?.parent

    override fun afterCompletion(state: Any?) {
        // Resume the caller through its interceptor
        resumeCancellableWith(delegate.intercepted(), recoverResult(state, delegate))
    }

    final override val callerFrame: StackFrame?
        get() = delegate as? StackFrame
    final override val stackTraceElement: StackTraceElement?
        get() = null

    final override fun isScopedCoroutine(): Boolean = true

    override fun afterResume(state: Any?) {
        delegate.resumeWith(recoverResult(state, delegate))
    }
}
