/*
 * Returns the size of what a() returns, for any ListHolder.
 */
package unnamed

public fun ListHolder<*>.arity(): Int = a().size
