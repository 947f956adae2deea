/*
 * A FlowCollector whose emit always throws IllegalStateException when it is called.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueOwnerPlaceholder<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        error("This collector should not be used")
    }
}
