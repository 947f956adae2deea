/*
 * Pairs a value with an integer index, with data-class equality and copy.
 */
package unnamed

data class IndexedValue<out T>(val index: Int, val value: T)
