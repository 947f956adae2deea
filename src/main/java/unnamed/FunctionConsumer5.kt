/*
 * Adapts a Kotlin lambda to an RxJava Consumer by passing each accepted value straight through.
 */
package unnamed

import io.reactivex.functions.Consumer as Consumer2

class FunctionConsumer5(@JvmField val function: (Any?) -> Unit) : Consumer2<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
