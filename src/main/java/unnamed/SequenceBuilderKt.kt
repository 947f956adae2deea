/*
 * Turns a suspending producer block into a lazy iterator whose coroutine starts unstarted, with
 * the iterator as receiver and completion; each buildIterable iteration reruns the block.
 */
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

public fun <T> buildIterator(block: suspend SequenceSink<T>.() -> Unit): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
    return iterator
}

public fun <T> buildIterable(block: suspend SequenceSink<T>.() -> Unit): IterableSource<T> {
    return object : IterableSource<T> {
        override fun iterator(): Iterator<T> {
            return buildIterator(block)
        }
    }
}
