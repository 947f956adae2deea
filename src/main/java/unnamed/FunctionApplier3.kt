package unnamed

/**
 * Adapts a UnaryFunction to ThrowingFunction by forwarding apply to invoke.
 */
class FunctionApplier3(private val function: UnaryFunction) :
    ThrowingFunction {

    override fun apply(obj: Any?): Any? {
        return function.invoke(obj)
    }

}
