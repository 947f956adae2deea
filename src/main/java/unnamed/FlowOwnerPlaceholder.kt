/*
 * A FlowCollector whose emit always throws IllegalStateException when it is called.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowOwnerPlaceholder<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        error("This should not be called")
    }
}
