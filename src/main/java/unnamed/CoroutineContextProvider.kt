package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Provides a coroutine context.
 */
public interface CoroutineContextProvider {
    /**
     * Implementations decide which elements, such as job and dispatcher, this context holds.
     */
    public val coroutineContext: CoroutineContext
}
