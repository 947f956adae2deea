/*
 * Declares a single read-only navigator property of type StringLongStore.
 */
package unnamed

interface NavigatorProvider {
    val navigator: StringLongStore
}
