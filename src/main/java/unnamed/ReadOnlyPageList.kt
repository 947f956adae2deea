/*
 * Read-only List of GroupMemberInfo that delegates every List member to the wrapped list and also
 * carries nextKey and finished for paging. No copy is taken, so later changes made to the source
 * through another reference show through.
 */
package unnamed

class ReadOnlyPageList(sourceList: List<GroupMemberInfo>, val nextKey: Long, val finished: Boolean) : List<GroupMemberInfo> {

    private val sourceList = sourceList

    override val size: Int
        get() = sourceList.size

    override fun contains(element: GroupMemberInfo) = sourceList.contains(element)

    override fun containsAll(elements: Collection<GroupMemberInfo>) = sourceList.containsAll(elements)

    override fun get(index: Int) = sourceList.get(index)

    override fun indexOf(element: GroupMemberInfo) = sourceList.indexOf(element)

    override fun isEmpty() = sourceList.isEmpty()

    override fun iterator() = sourceList.iterator()

    override fun lastIndexOf(element: GroupMemberInfo) = sourceList.lastIndexOf(element)

    override fun listIterator() = sourceList.listIterator()

    override fun listIterator(index: Int) = sourceList.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int) = sourceList.subList(fromIndex, toIndex)

    companion object
}
