/*
 * Index-addressed list over a growable array where null slots are holes, starting with 20 slots.
 * size() counts stored items rather than the highest index, and overwriting a slot leaves it
 * unchanged. get returns null for holes and out-of-range indexes, and iteration skips holes in
 * index order.
 */
package unnamed

import java.util.Arrays

class SparseList<T : Any> : AbstractIndexedList<T> {
    private var data: Array<Any?>
    private var size: Int = 0

    constructor() : this(arrayOfNulls<Any>(20), 0)

     constructor(d: Array<Any?>, s: Int) : super() {
        this.data = d
        this.size = s
    }

    override fun setItem(index: Int, item: T) {
        ensureCapacity(index)
        if (data[index] == null) {
            size++
        }
        data[index] = item
    }

    private fun ensureCapacity(minCapacity: Int) {
        // Grows by doubling once; for example, setting index 25 with 20 slots copies the array
        // into 40 slots.
        if (data.size <= minCapacity) {
            data = Arrays.copyOf(data, data.size * 2)
        }
    }

    override fun size(): Int {
        return size
    }

    override fun get(index: Int): T? {
        return data.getOrNull(index) as T?
    }

    override fun iterator(): Iterator<T > {
        return object : AbstractIterator<T >() {
            var index: Int = -1
            override fun computeNext() {
                index++
                while (index < data.size && data[index] == null) {
                    index++
                }
                if (index >= data.size) {
                    done()
                    return
                }
                val nextItem = data[index]
                setNext(nextItem as T )
            }
        }
    }

    companion object
}
