/*
 * Flow collector that ignores every emitted value; collecting with it just runs the upstream flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmptyCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {

    }
}
