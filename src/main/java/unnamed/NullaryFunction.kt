package unnamed

import kotlin.Function as FunctionType

/**
 * A FunctionType that takes no argument and returns R.
 */
public fun interface NullaryFunction<R> : FunctionType<R> {
    public fun invoke(): R
}
