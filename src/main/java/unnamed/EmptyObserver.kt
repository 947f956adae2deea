/*
 * A ValueObserver over Any that declares no members of its own.
 */
package unnamed

class EmptyObserver : ValueObserver<Any>
