/*
 * Orders dynamic files by priority, highest first, by swapping the arguments.
 */
package unnamed

import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile

internal class PriorityComparator : Comparator<DynamicFile> {
  override fun compare(o1: DynamicFile, o2: DynamicFile): Int {
    return compareValues(o2.priority, o1.priority)
  }
}
