/*
 * Walks a SparseArray's values by index, which is ascending key order, checking size() again on
 * each hasNext.
 */
package unnamed

import android.util.SparseArray

fun <T> SparseArray<T>.valuesIterator(): Iterator<T> {
    return object : Iterator<T> {
        var index = 0
        override fun hasNext(): Boolean = index < this@valuesIterator.size()
        override fun next(): T = valueAt(index++)
    }
}
