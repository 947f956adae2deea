package unnamed

class TreeNode2<T>(val depth: Int, data: T) : DataState<T>(data) {
    var parent: TreeNode2<T>? = null
    var children: List<TreeNode2<T>>? = null
    var visited = false

    // Topmost ancestor, or null for a node without a parent.
    val root: TreeNode2<T>?
        get() = if (!hasParent()) null else if (parent!!.root != null) parent!!.root else parent!!

    /**
     * Checks through ListUtils because children can be null as well as empty.
     */
    fun hasChildren(): Boolean {
        return !ListUtils.isEmpty(children)
    }

    fun hasParent(): Boolean {
        return parent != null
    }

}
