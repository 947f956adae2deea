/*
 * Adapts a UnaryFunction to ThrowingFunction by forwarding apply to invoke.
 */
package unnamed

internal class FunctionWrapper3(private val function: UnaryFunction<Any?, Any?>) : ThrowingFunction<Any?, Any?> {
    override fun apply(t: Any?): Any? = function.invoke(t)
}
