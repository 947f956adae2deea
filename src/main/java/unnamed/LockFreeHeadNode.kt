/*
 * Extends the coroutines lock-free list node; failRemoveHead always throws IllegalStateException,
 * and N calls it.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

open class LockFreeHeadNode : LockFreeLinkedListNode() {
    override fun M(): Boolean = false
    override fun N(): Boolean = failRemoveHead()
    val isHead: Boolean get() = F() === this
    fun failRemoveHead(): Nothing = throw IllegalStateException("head cannot be removed")
}
