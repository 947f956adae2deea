/*
 * Declares a generic class that implements TimedCollector for R and has no members of its own.
 */
package unnamed

class TypedHolder<R> : TimedCollector<R>
