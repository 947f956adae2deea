/*
 * Adapts a UnaryFunction into an RxJava Consumer, discarding whatever the function returns.
 */
package unnamed

import io.reactivex.functions.Consumer as Consumer2

class FunctionalConsumerAdapter(val function: UnaryFunction<Any?, *>) : Consumer2<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
