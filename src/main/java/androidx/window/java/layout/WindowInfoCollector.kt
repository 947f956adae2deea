/*
 * Adapts a Consumer to the suspending emit callback by passing each emitted value straight to
 * accept.
 */
package androidx.window.java.layout

import androidx.core.util.Consumer as Consumer3
import unnamed.Listener

class WindowInfoCollector(private val consumer: Consumer3<Any?>) :
    Listener<Any?> {
    override suspend fun emit(value: Any?) {
        consumer.accept(value)
    }
}
