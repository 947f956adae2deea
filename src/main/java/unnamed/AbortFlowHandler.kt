/*
 * Rethrows an AbortFlowException unless its owner equals the given collector, otherwise returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

object AbortFlowHandler {
    fun checkOwner(e: AbortFlowException, q: FlowCollector<*>) {
        if (e.owner != q) throw e
    }
}
