/*
 * Callback2 implementation for any value, declaring no members of its own.
 */
package unnamed

class NoOpListener : Callback2<Any?>
