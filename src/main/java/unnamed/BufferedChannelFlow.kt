/*
 * ChannelFlowBase with Channel.BUFFERED capacity; only this module can construct it.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class BufferedChannelFlow<T> internal constructor() : ChannelFlowBase<T>(Channel.BUFFERED)
