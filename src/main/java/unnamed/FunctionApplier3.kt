/*
 * Adapts a UnaryFunction to ThrowingFunction by forwarding each apply call.
 */
package unnamed

class FunctionApplier3(private val function: UnaryFunction<Any?, Any?>) :
    ThrowingFunction<Any?, Any?> {

    override fun apply(obj: Any?): Any? {
        return function.invoke(obj)
    }

}
