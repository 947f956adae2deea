/*
 * Declares a Callback2 of Any with no members of its own.
 */
package unnamed

class EmptyObjectProviderB : Callback2<Any> {
}
