/*
 * Wraps a sequence so it yields one iterator; getAndSet clears the reference atomically, so a
 * second iterator call, even a concurrent one, throws IllegalStateException.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {

    val sequenceRef: AtomicReference<Sequence<T>?> = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null)
                ?: throw IllegalStateException("This sequence can be consumed only once.")

        return sequence.iterator()
    }
}
