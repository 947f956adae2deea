/*
 * Node holding an element and its waiting sender's continuation, which is resumed with Unit or
 * failed with the close exception.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Represents sender for a specific element.
 */
internal open class SendElement<E>(
    val element: E,
    @JvmField val continuation: ResumableContinuation<Unit>
) : OpNode() {
    override fun perform(affected: Closed<*>) = continuation.resumeWith(Result.failure(affected.sendException()))
    override val result: E get() = element
    /**
     * A null from tryResume returns null before otherOp is touched; on success the shared resume
     * token is returned, and complete later passes it to completeResume.
     */
    override fun prepare(otherOp: LockFreeLinkedListNode.c?): TagSymbol? {
        continuation.tryResume(Unit, otherOp?.c) ?: return null
        otherOp?.d()
        return ResumeTokenHolder.resumeToken
    }
    override fun complete() = continuation.completeResume(ResumeTokenHolder.resumeToken)
    override fun toString(): String = "${classSimpleName(this)}@${toHexAddress(this)}($result)"
}
