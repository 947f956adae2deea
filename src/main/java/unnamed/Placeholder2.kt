/*
 * Open subclass of PlaceholderBase that adds no members.
 */
package unnamed

open class Placeholder2 : PlaceholderBase()
