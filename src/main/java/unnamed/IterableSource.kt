/*
 * Marking iterator() as an operator lets implementations be used directly in a for loop.
 */
package unnamed

interface IterableSource<T> {
    operator fun iterator(): Iterator<T>
}
