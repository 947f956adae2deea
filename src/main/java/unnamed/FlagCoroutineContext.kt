/*
 * Coroutine context element, keyed by its companion, that carries one mutable boolean flag.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FlagCoroutineContext : ContextElement(Key) {
    @JvmField
    var enabled: Boolean = false

    companion object Key : CoroutineContext.Key<FlagCoroutineContext>
}
