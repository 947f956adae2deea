/*
 * Open subclass of jn2 that adds no members of its own.
 */
package unnamed

open class BaseEmptyAdapterItem : jn2()
