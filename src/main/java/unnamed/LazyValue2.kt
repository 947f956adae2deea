/*
 * A contract for a value that can report whether it has already been produced.
 */
package unnamed

interface LazyValue2<T> {

    val value: T

    val isInitialized: Boolean
}
