/*
 * Two mutable flags, both false by default, for unfinished and finished filtering.
 */
package unnamed

data class FilterData(
    var unfinished: Boolean = false,
    var finished: Boolean = false
)
