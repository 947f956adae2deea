/*
 * Adapts a Kotlin function into an RxJava Consumer, forwarding each value, null included.
 */
package unnamed

import io.reactivex.functions.Consumer as Consumer2

/**
 * 将函数包装为 [Consumer2]。
 */
class FunctionConsumer2(private val function: (Any?) -> Unit) : Consumer2<Any?> {

    override fun accept(value: Any?) {
        function(value)
    }

}
