/*
 * A collector that throws its preset error on every emit, so error must be set first.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorThrowingCollector : FlowCollector<Any?> {

    lateinit var error: Throwable

    override suspend fun emit(value: Any?) {
        throw error
    }
}
