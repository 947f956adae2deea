/*
 * Continuation that passes every result unchanged to the wrapped continuation but reports its own
 * context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class DelegatingContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)

    /**
     * Stack walking goes straight to the delegate when it is a frame; this wrapper adds no stack
     * element of its own.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override val stackTraceElement: StackTraceElement?
        get() = null
}
