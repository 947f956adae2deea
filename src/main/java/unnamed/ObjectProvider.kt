/*
 * Implements Callback2 for Any, with no members of its own.
 */
package unnamed

class ObjectProvider : Callback2<Any>
