/*
 * Adapts a Kotlin lambda to an RxJava Consumer by passing each item straight to it.
 */
package unnamed

import io.reactivex.functions.Consumer as Consumer2

class FunctionConsumer6(private val function: (Any?) -> Unit) : Consumer2<Any?> {

    override fun accept(data: Any?) {
        function.invoke(data)
    }
}
