/*
 * Lets a UnaryFunction serve as an RxJava Consumer; the function's result is discarded.
 */
package unnamed

import io.reactivex.functions.Consumer as Consumer2

class ConsumerAdapter<T>(private val function: UnaryFunction<T, *>) : Consumer2<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
