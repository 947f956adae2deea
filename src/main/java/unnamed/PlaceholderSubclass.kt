/*
 * Open subclass of Placeholder2 that adds no members of its own.
 */
package unnamed

open class PlaceholderSubclass : Placeholder2()
