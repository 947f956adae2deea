package unnamed

import java.util.Arrays

/**
 * Array-backed binary min-heap of TreeItem nodes. Each node stores its owning heap in item and its
 * slot in index, and swap keeps index current, so remove can drop any node directly by position.
 * peek, poll and remove lock on the heap. After each change, siftUp or siftDown keeps every parent
 * no greater than its children.
 */
open class MinHeap<T> where T : TreeItem, T : Comparable<in T> {

    @Volatile
    private var _size = 0
    var size: Int
        get() = _size
        set(value) {
            _size = value
        }

    val isEmpty: Boolean get() = size == 0

    private var heap: Array<T?>? = null

    fun peek(): T? = synchronized(this) { this.first }

    fun poll(): T? = synchronized(this) {
        if (size > 0) {
            removeAt(0)
        } else {
            null
        }
    }

    fun insert(node: T) {
        node.item = this
        val items = grow()
        size++
        items[size - 1] = node
        node.index = size - 1
        siftUp(size - 1)
    }

    fun grow(): Array<T?> {
        var array = heap
        if (array == null) {
            // Capacity starts at 4 and doubles when full: inserting a fifth node copies the heap
            // into an array of 8.
            array = arrayOfNulls<TreeItem>(4) as Array<T?>
            heap = array
        } else if (size >= array.size) {
            array = Arrays.copyOf(array, size * 2)
            heap = array
        }

        return array
    }

    fun remove(node: T) = synchronized(this) {
        // A node with no item is in no heap, so nothing is removed and false is returned.
        if (node.item == null) return@synchronized false

        removeAt(node.index)
        true
    }

    fun removeAt(index: Int): T {
        val items = heap!!

        size--
        if (index < size) {
            swap(index, size)
            val parent = (index - 1) / 2
            if (index > 0 && items[index]!! < items[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                siftDown(index)
            }
        }

        // After the decrement, the removed node sits in slot size; clearing that slot and the
        // node's item and index marks it as out of the heap.
        val oldValue = items[size]!!
        oldValue.item = null
        oldValue.index = -1
        items[size] = null

        return oldValue
    }

    fun siftDown(start: Int) {
        var index = start
        while (true) {
            val leftIndex = (index * 2) + 1
            if (leftIndex >= size) {
                break
            }
            val items = heap!!
            var smallestChildIndex = leftIndex
            if (leftIndex + 1 < size && items[leftIndex + 1]!! < items[leftIndex]!!) {
                smallestChildIndex = leftIndex.inc()
            }
            if (items[index]!! > items[smallestChildIndex]!!) {
                swap(index, smallestChildIndex)
                index = smallestChildIndex
            } else {
                break
            }
        }
    }

    fun siftUp(start: Int) {
        var index = start
        val items = heap!!
        while (index > 0) {
            // The parent of slot i is (i - 1) / 2, so slot 5 moves to slot 2 and then to slot 0.
            val parent = (index - 1) / 2
            if (items[parent]!! > items[index]!!) {
                swap(index, parent)
                index = parent
            } else {
                break
            }
        }
    }

    fun swap(i: Int, j: Int) {
        val items = heap!!
        val originItem = items[i]!!
        val targetItem = items[j]!!
        items[i] = targetItem
        items[j] = originItem

        targetItem.index = i
        originItem.index = j
    }

    val first get() = if (heap != null) heap!![0] else null
}
