/*
 * Wraps a value with selected, expanded and enabled flags, all starting false.
 */
package unnamed

open class DataState<T>(val data: T) {
    var selected: Boolean = false
    var expanded: Boolean = false
    var enabled: Boolean = false
}
