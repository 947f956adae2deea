package unnamed

/**
 * Lets a UnaryFunction be used where a Consumer2 is expected. The function's result is discarded.
 */
class FunctionalConsumerAdapter(val function: UnaryFunction) : Consumer2{
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
