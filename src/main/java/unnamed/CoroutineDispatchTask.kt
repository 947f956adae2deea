/*
 * Runnable task that resumes a dispatched continuation on the running thread. run installs the
 * context's thread elements, takes the subclass's state, resumes with a value, an exception or the
 * job's cancellation, and then restores the thread context. Exceptions escaping run or afterTask
 * go to handleFatalException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

abstract class CoroutineDispatchTask<in T>(
    @JvmField
    var resumeMode: Int
) : BaseTask() {
    public abstract val delegate: Continuation<T>

    abstract fun takeState(): Any?

    open fun onCancellation(takenState: Any?, cause: Throwable) {}

    /**
     * A CompletionState state yields its cause, and any other state means a normal result.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletionState)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun <T> unboxState(state: Any?): T = state as T

    /**
     * Reports exceptions thrown while running this task or while finishing it
     * to the exception handling of the delegate's context.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) {
            return
        }
        // When both are present, the finally exception is kept as suppressed on the first one.
        // cause!! below cannot fail, since at least one of them is non-null.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(this.delegate.context, reason)
    }

    public final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // The cast assumes delegate is a DispatchedContinuation; if it is not, the exception
            // is caught below and reported as fatal.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // NO_THREAD_ELEMENTS means the context had no thread elements to install, so there is
            // no undispatched completion to update.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val resumeContext = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && resumeMode.isCancellableMode) resumeContext[Job] else null
                // Cancellation wins only when the mode is cancellable, the state holds no
                // exception and the job is no longer active. onCancellation sees the taken state
                // before the continuation resumes with the job's cancellation exception.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(unboxState(state))
                    }
                }
            } finally {
                // The restore is skipped only when an undispatched completion exists and
                // clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // This instead catches all exceptions from the body of this function
            // and reports them as fatal exceptions.
            fatalException = e
        } finally {
            // afterTask runs even when resuming threw, and its own failure is reported together
            // with that exception.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
