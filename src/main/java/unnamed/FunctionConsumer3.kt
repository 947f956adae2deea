/*
 * Adapts a Kotlin lambda to an RxJava Consumer whose accept just invokes it.
 */
package unnamed

import io.reactivex.functions.Consumer as Consumer2

internal class FunctionConsumer3<T>(private val function: (T) -> Unit) : Consumer2<T> {
    override fun accept(t: T) {
        function(t)
    }
}
