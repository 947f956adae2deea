/*
 * Adapts a UnaryFunction to ThrowingFunction by forwarding each apply call to invoke.
 */
package unnamed

class FunctionApplier(private val function: UnaryFunction<Any?, Any?>) : ThrowingFunction<Any?, Any?> {
    override fun apply(arg: Any?): Any? {
        return function.invoke(arg)
    }
}
