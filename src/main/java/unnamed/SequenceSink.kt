/*
 * Abstract producer scope; its sequence overload of yieldAll forwards the sequence's iterator.
 */
package unnamed

abstract class SequenceScope<in T> {

    abstract suspend fun yield(value: T)

    abstract suspend fun yieldAll(iterator: Iterator<T>)

    suspend fun yieldAll(sequence: Sequence<T>) = yieldAll(sequence.iterator())
}
