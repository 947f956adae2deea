package unnamed

import androidx.lifecycle.Observer as Observer3

class FunctionObserver(private val function: UnaryFunction<Any?, *>) : Observer3,
    ResourceProvider2 {
    override fun createLoader(): Function<*> {
        return function
    }

    /**
     * Two wrappers around the same function compare equal, and hashCode uses that function too.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer3 && other is ResourceProvider2 && createLoader() == other.createLoader()
    }

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun hashCode(): Int {
        return createLoader().hashCode()
    }
}
