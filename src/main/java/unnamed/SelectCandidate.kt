/*
 * Declares what a select-style waiter exposes: its selected and resumed status, atomic select
 * preparation, disposal on selection, a completion callback view and resumption with a failure.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import io.reactivex.disposables.Disposable as Disposable

internal interface SelectCandidate<in R> {
    val isSelected: Boolean

    fun disposeOnSelect(handle: Disposable)

    fun tryAtomicSelect(desc: AtomicDescriptor): Any?

    fun prepareSelect(otherOp: LockFreeLinkedListNode.c?): Any?

    val isResumed: Boolean

    fun asCronetCallback(): CompletionCallback<R>

    fun resumeWithException(exception: Throwable)
}
