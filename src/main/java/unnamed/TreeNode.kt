/*
 * Abstract node type that keeps an optional parent node reference.
 */
package unnamed

abstract class TreeNode(val parent: TreeNode?)
