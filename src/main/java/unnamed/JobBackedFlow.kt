/*
 * Wraps a flow, delegates the ResultCallback10 members to it, and supports fusion by passing
 * itself to FlowFusion.fuse with the requested context, capacity and overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class JobBackedFlow<T>(
    private val flow: ResultCallback10<T>,
    private val job: Job?
): ResultCallback10<T> by flow,
    Callback2<T>,
    ReadableFlow<T> {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Callback2<T> =
        FlowFusion.fuse(this, context, capacity, onBufferOverflow)
}
