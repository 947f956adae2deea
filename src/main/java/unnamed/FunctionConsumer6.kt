package unnamed

class FunctionConsumer6(private val function: (Any?) -> Unit) : Consumer2 {

    /**
     * Every value, including null, is passed straight to the wrapped function.
     */
    override fun accept(data: Any?) {
        function.invoke(data)
    }
}
