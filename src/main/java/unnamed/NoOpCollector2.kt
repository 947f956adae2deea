/*
 * Implements ValueCollector for any element type T and declares no members of its own.
 */
package unnamed

class NoOpCollector2<T> : ValueCollector<T>
