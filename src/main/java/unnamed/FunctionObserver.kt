/*
 * Runs a UnaryFunction on each LiveData change and exposes it through createLoader, so equals and
 * hashCode follow the wrapped function: observers wrapping the same function compare equal.
 */
package unnamed

import androidx.lifecycle.Observer as Observer3

class FunctionObserver<T>(private val function: UnaryFunction<T, Unit>) :
    Observer3<T>, ResourceProvider2 {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun createLoader(): Function<*> {
        return function
    }

    override fun equals(o: Any?): Boolean {
        return o is Observer3<*> && o is ResourceProvider2 && createLoader() == (o as ResourceProvider2).createLoader()
    }

    override fun hashCode(): Int {
        return createLoader().hashCode()
    }
}
