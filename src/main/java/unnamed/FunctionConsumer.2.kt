package unnamed

/**
 * Adapts a UnaryFunction to Consumer2, and the function's result is discarded.
 */
class FunctionConsumer(private val function: UnaryFunction<Any?, *>) : Consumer2<Any?> {
        override fun accept(t: Any?) {
            function.invoke(t)
        }
    }
