/*
 * Packs elements into one holder value, growing from nothing, to a single element, to an
 * ArrayList. This avoids creating a list while there is at most one element.
 */
package unnamed

import java.util.ArrayList

class ElementAccumulator<E> ()  {
    companion object Companion {
        // Holds nothing, a single element, or an ArrayList once a second element is added
        @JvmStatic
        fun append(holder: Any?, element: Any?): Any? {
            // Traced: append(null, a) returns a, then append(a, b) returns a new list [a, b], then
            // append(list, c) adds c to that same list and returns it. A first element that is
            // null returns null, so the next call treats the holder as empty again. An element
            // that is itself an ArrayList becomes a holder that later calls add into.
            val result = if (holder == null) {
                wrap(element)
            } else {
                if (holder is ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (holder as ArrayList<Any?>).add(element)
                    wrap(holder)
                } else {
                    // Starts with capacity 4 so the next couple of additions need no resize.
                    val list = ArrayList<Any?>(4)
                    list.add(holder)
                    list.add(element)
                    wrap(list)
                }
            }
            return result
        }

        /**
         * Returns its argument unchanged; with no argument it returns null, which stands for an
         * empty holder.
         */
        @JvmStatic
        fun wrap(holder: Any? = null): Any? {
            return holder
        }
    }
}
