/*
 * Extends j3, passing true and the given active flag; e returns e0() cast unchecked to T, and j
 * forwards to E0.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class SelectableDeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : j3<T>(parentContext, true, active), au3<T>, zmf<T> {
    @Suppress("UNCHECKED_CAST")
    override fun e(): T = e0() as T

    override fun <R> j(select: onf<in R>, block: suspend (T) -> R) {
        E0(select, block)
    }
}
