/*
 * Lets a context key stand for a subtype of a base element: a key matches itself or the root of
 * its base-key chain, and tryCast narrows elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

public abstract class AbstractCoroutineContextKey<B : Element, E : B>(
    baseKey: Key<B>,
    private val safeCast: (element: Element) -> E?
) : Key<E> {
    private val topKey: Key<*> = if (baseKey is AbstractCoroutineContextKey<*, *>) baseKey.topKey else baseKey

    internal fun isSubKey(key: Key<*>): Boolean = key === this || topKey === key

    internal fun tryCast(element: Element): E? = safeCast(element)
}
