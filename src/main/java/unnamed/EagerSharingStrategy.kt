/*
 * A sharing strategy for Kotlin flows that starts sharing at once and never stops, whatever the
 * subscriber count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

class EagerSharingStrategy : SharingStarted {
    /**
     * Emits one START and completes, so subscriptionCount is ignored and no STOP ever follows.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flowOf(SharingCommand.START)

    override fun toString(): String =
        "SharingStarted.Eagerly"
}
