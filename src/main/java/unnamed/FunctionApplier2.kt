/*
 * Adapts a Kotlin function to ThrowingFunction by calling it directly in apply.
 */
package unnamed

internal class FunctionApplier2<T1, T2>(private val function: (T1) -> T2) : ThrowingFunction<T1, T2> {
    override fun apply(t1: T1): T2 {
        return function(t1)
    }
}
