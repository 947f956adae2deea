/*
 * Declares ObjectCallback as a Listener of Any with no members of its own.
 */
package unnamed

class ObjectCallback : Listener<Any>
