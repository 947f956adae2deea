package unnamed

/**
 * Adapts a Kotlin function to Consumer2 and passes each value through as is.
 */
class FunctionConsumer5(@JvmField val function: (Any?) -> Unit) : Consumer2 {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
