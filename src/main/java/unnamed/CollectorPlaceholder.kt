/*
 * A Callback2 over Any that declares no members of its own.
 */
package unnamed

class CollectorPlaceholder : Callback2<Any>
