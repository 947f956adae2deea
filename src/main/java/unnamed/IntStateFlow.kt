/*
 * Int shared flow that replays one value, drops the oldest on overflow and is seeded with
 * initialValue through b.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

class IntStateFlow(
        initialValue: Int
) : SharedFlowImpl<Int>(
        1,
        Int.MAX_VALUE,
        BufferOverflow.DROP_OLDEST
), ResultCallback10<Int> {

    init {
        b(initialValue)
    }

    fun tryAddDelta(delta: Int): Boolean {
        // L() and b() run under this instance's lock, so two concurrent tryAddDelta calls cannot
        // interleave.
        synchronized(this) {
            return b(L() + delta)
        }
    }
}
