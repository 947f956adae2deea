/*
 * A concrete BasePlaceholder subclass that adds no members.
 */
package unnamed

class PlaceholderBase : BasePlaceholder() {
}
