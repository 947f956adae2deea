/*
 * Singleton FlowCollector that accepts any emitted value and discards it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object NoOpFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
