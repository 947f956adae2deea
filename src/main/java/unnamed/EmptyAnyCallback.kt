/*
 * Callback2 implementation for Any? with no members of its own.
 */
package unnamed

class EmptyAnyCallback : Callback2<Any?>
