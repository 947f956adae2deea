/*
 * Declares a Callback2 implementation over Any that adds no members of its own.
 */
package unnamed

class EmptyFlow : Callback2<Any> {
}
