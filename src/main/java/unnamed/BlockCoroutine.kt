package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class BlockCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineContextProvider.() -> T
) : LazyDeferredCoroutine<T>(parentContext, false) {
    /**
     * The block is wrapped here but not started. It first runs when startCoroutineCancellable is
     * called, which happens in onStart.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this);
    }
}
