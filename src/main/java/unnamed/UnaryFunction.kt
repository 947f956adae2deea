/*
 * Single-method function type with one argument; it can be written as a Kotlin lambda.
 */
package unnamed

import kotlin.Function as FunctionType

public fun interface UnaryFunction<P1, R> : FunctionType<R> {
    public fun invoke(p1: P1): R
}
