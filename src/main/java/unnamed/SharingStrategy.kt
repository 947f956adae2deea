package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedLazily
import kotlinx.coroutines.flow.StateFlow

/**
 * A strategy that controls when a physical subscription to the upstream flow should be started or stopped.
 */
interface SharingStrategy {

    /**
     * Shared strategy instances. LAZILY starts sharing at the first subscriber and never stops.
     */
    public companion object SharingStrategies {

        public val EAGERLY: SharingStrategy = StartedEagerly()

        public val LAZILY: SharingStrategy = StartedLazily()
    }

    /**
     * Maps the subscription count to the flow of commands that start or stop sharing.
     */
    public fun share(subscriptionCount: StateFlow<Int>): Flow<SharingCommand>
}
