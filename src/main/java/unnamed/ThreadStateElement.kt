package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Context element holding a thread state of type [S].
 */
public interface ThreadStateElement<S> : CoroutineContext.Element {

    /**
     * Captures the current thread state for this element.
     */
    public fun captureThreadContext(context: CoroutineContext): S

    /**
     * Restores a thread state captured by [captureThreadContext].
     */
    public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
