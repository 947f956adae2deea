/*
 * Open subclass of ExtendedHolderBase that adds no members.
 */
package unnamed

open class ExtendedConfig : ExtendedHolderBase()
