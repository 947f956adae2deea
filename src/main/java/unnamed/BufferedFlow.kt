package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

/**
 * Channel flow operator that collects the upstream flow directly; fusing it creates a copy
 * with the new context, capacity and overflow strategy.
 */
internal class BufferedFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {
    /**
     * Fusing with buffer or flowOn lands here. Returning the same operator keeps the upstream flow
     * and changes only the context, capacity and overflow strategy. The default capacity -3 is
     * Channel.OPTIONAL_CHANNEL.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        BufferedFlow(flow, context, capacity, onBufferOverflow)

    /**
     * The ChannelFlowOperator base adds a channel only when fusion asks for one, so this method
     * passes items straight through.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) {
        flow.collect(collector) // do not use buffer here
    }
}
