/*
 * A static helper that reverses the list in place with Collections.reverse, so the list must allow
 * its elements to be replaced.
 */
package unnamed

import java.util.Collections

open class ListReverser : BaseUtils() {

    companion object {

        /**
         * 反转列表
         */
        @JvmStatic
        fun <T> reverse(list: List<T>) {
            Collections.reverse(list)
        }
    }
}
