/*
 * Adds a receivable coroutine channel of elements to the ElementSink contract.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

interface ChannelSource<E> : ElementSink<E> {

    public val channel: ReceiveChannel<E>
}
