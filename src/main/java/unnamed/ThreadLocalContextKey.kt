/*
 * Coroutine context key wrapping a ThreadLocal; data-class equality makes keys for the same
 * ThreadLocal equal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalContextKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalContextElement<*>> {
    override fun toString(): String = "ThreadLocalKey(threadLocal=$threadLocal)"
}
