package unnamed

/**
 * Adapts a UnaryFunction to ThrowingFunction; argument and result pass through unchanged.
 */
class FunctionApplier(private val function: UnaryFunction) : ThrowingFunction {
    override fun apply(arg: Any?): Any? {
        return function.invoke(arg)
    }
}
