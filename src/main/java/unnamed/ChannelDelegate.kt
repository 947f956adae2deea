/*
 * Runs as a coroutine job that is also a Channel, passing its send, receive, select and close
 * calls straight to the wrapped channel. Cancelling it cancels both the wrapped channel and the
 * job with one shared cancellation exception.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.selects.SelectClause1

@OptIn(InternalCoroutinesApi::class)
@Suppress("LeakingThis")
open class ChannelDelegate<E: Any?>(
    parentContext: CoroutineContext,
    val channel: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
): AbstractCoroutine<Unit>(parentContext, initParentJob, active), Channel<E> {
    override val onReceive: SelectClause1<E>
        get() = channel.onReceive
    override val onReceiveCatching: SelectClause1<ChannelResult<E>>
        get() = channel.onReceiveCatching

    val asSendChannel: Channel<E>
        get() = this

    override fun cancelWith(cause: Throwable) {
        // The cause is turned into a CancellationException once, so the channel and the job are
        // cancelled with the same exception, channel first.
        val cancelException = cause.toCancellationException()
        channel.cancel(cancelException)
        cancelInternal(cancelException)
    }

    final override fun cancel(cause: CancellationException?) {
        // Repeated cancel calls do nothing once the job is cancelled.
        if (isCancelled) return
        // A null cause is replaced by a JobCancellationException naming this job as its source.
        cancelWith(cause ?: JobCancellationException(cancellationMessage(), null, this))
    }

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        channel.invokeOnClose(handler)
    }

    override suspend fun receiveCatching() = channel.receiveCatching()

    override fun iterator() = channel.iterator()

    override fun trySend(element: E): ChannelResult<Unit> {
        return channel.trySend(element)
    }

    override suspend fun send(element: E) {
        channel.send(element)
    }

    override fun tryReceive(): ChannelResult<E> {
        return channel.tryReceive()
    }

    override fun close(cause: Throwable?): Boolean {
        return channel.close(cause)
    }

}
