/*
 * Stateless empty sequence singleton: take returns itself for any count, and iteration yields
 * nothing.
 */
package unnamed

object EmptySequence : ElementSequence<Nothing>, IndexedStream {
    override fun take(n: Int): EmptySequence = this

    override fun iterator(): Iterator<Nothing> = NoElementsIterator
}
