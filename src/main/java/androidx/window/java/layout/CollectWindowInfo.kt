/*
 * Collects from the given source through a WindowInfoCollector, so values it emits reach the
 * consumer.
 */
package androidx.window.java.layout

import unnamed.Callback3
import androidx.core.util.Consumer as Consumer3

internal suspend fun collectWindowInfo(
    flow: Callback3<Any?>,
    consumer: Consumer3<Any?>
) {
    flow.collect(WindowInfoCollector(consumer))
}
