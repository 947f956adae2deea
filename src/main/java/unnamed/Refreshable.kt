/*
 * Declares one no-argument refresh call with no result, for implementers to provide.
 */
package unnamed

interface Refreshable {
    fun refresh()
}
