/*
 * Declares a Callback2 of Any with no members of its own.
 */
package unnamed

class EmptyObjectProviderA : Callback2<Any> {
}
