package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Context that carries a thrown exception; every context operation is delegated
 * to the original context.
 */
private class ThrowableCoroutineContext(@JvmField val exception: Throwable, private val originalContext: CoroutineContext) : CoroutineContext {
    /**
     * Lookups never see the exception. It is reachable only through the exception field.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = originalContext.fold(initial, operation)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = originalContext[key]
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = originalContext.minusKey(key)
    /**
     * Adding a context returns a plain combination with the original, so the carried exception is
     * dropped.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = originalContext + context
}
