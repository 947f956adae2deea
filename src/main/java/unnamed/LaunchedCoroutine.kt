package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** Coroutine created inactive; its block is started only when [onStart] is called. */
internal class LaunchedCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineContextProvider.() -> Unit
) : ExceptionReportingCoroutine(parentContext, false) {

    /**
     * Created unintercepted and not started; onStart starts it cancellably, with this coroutine as
     * receiver and completion.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }

}
