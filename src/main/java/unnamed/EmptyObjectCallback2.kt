/*
 * Callback2 implementation for Any? with no members of its own.
 */
package unnamed

class EmptyObjectCallback2 : Callback2<Any?>
