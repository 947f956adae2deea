package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Marks a removed [LockFreeLinkedListNode].
 */
class Removed constructor(@JvmField val node: LockFreeLinkedListNode) {
    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // Prints as Removed[<node>], using the node's own toString.
        return "Removed[" + this.node + "]"
    }
}
