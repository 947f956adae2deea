/*
 * Abstract lock-free list node. Subclasses supply complete, prepare, finishOnSuccess and
 * getResult; release does nothing unless overridden.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class OpNode : LockFreeLinkedListNode() {
    abstract fun complete()
    abstract fun prepare(otherOp: LockFreeLinkedListNode.c?): TagSymbol?
    abstract fun finishOnSuccess(affected: ClosedNode<*>)
    abstract fun getResult(): Any?
    open fun release() {}
}
