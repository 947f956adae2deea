/*
 * A node attached to an optional parent, whose enabled state is fixed at construction from its
 * ancestors.
 */
package unnamed

open class NestedNode(parent: Job?) : BaseNode(true), NodeInterface {

    @JvmField
    val hasEnabledParent: Boolean

    init {
        attach(parent)
        // This is computed once, after attach(parent), so isEnabled keeps this answer even if an
        // ancestor changes later.
        hasEnabledParent = hasEnabledAncestor()
    }

    // Walks up the chain of parent handles and reports whether any ancestor is enabled.
    fun hasEnabledAncestor(): Boolean {
        // The walk starts at the parent, not at this node, and ends at the first handle that is
        // not a ChildHandleNode.
        var node = (parentHandle as? ChildHandleNode)?.job
        while (node != null) {
            if (node.isEnabled()) {
                return true
            }
            val parentNode = (node.parentHandle as? ChildHandleNode)?.job
            if (parentNode == null) {
                return false
            }
            node = parentNode
        }
        return false
    }

    override fun isEnabled(): Boolean {
        return hasEnabledParent
    }

    override fun canHandle(): Boolean {
        return true
    }

}
