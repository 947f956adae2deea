/*
 * Single-method interface for a change carrying two Ints; a lambda can implement it.
 */
package unnamed

fun interface PairListener {
    fun onChanged(first: Int, second: Int)
}
