/*
 * A BackgroundState that removes its node from the lock-free linked list when onError is called.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class RemoveOnCancel(private val node: LockFreeLinkedListNode) : BackgroundState() {
    override fun onError(cause: Throwable?) { node.remove() }
    override fun toString(): String = "RemoveOnCancel[$node]"
}
