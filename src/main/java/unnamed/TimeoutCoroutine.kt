/*
 * A scope coroutine that, when run as a Runnable, cancels itself with a
 * TimeoutCancellationException carrying its time limit, and whose debug name includes timeMillis.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine<U, in T : U>(
    @JvmField val timeMillis: Long,
    uCont: Continuation<U>
) : ScopeCoroutine<T>(uCont.context, uCont), Runnable {
    override fun run() {
        cancelCoroutine(TimeoutCancellationException(timeMillis, this))
    }

    override fun nameString(): String =
        "${super.nameString()}(timeMillis=$timeMillis)"
}
