/*
 * Wraps a Kotlin function as an RxJava Consumer that forwards each value.
 */
package unnamed

import io.reactivex.functions.Consumer as Consumer2

class FunctionConsumer4<T>(private val function: (T) -> Unit) :
    Consumer2<T> {
    override fun accept(value: T) {
        function(value)
    }
}
