/*
 * Abstract TreeNode subclass whose constructor passes an optional ContextWrapperBase, null by
 * default, to TreeNode.
 */
package unnamed

abstract class ContextWrapperBase : TreeNode {
    constructor(d: ContextWrapperBase? = null) : super(d) {
    }

}
