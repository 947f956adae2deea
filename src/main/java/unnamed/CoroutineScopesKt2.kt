/*
 * Runs block on a scope built from the caller's continuation and context, returning the result
 * directly or resuming the caller later.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun <R> runCoroutineScope(
  block: suspend CoroutineScope.() -> R
): R {
  return suspendCoroutineUninterceptedOrReturn { uCont ->
    val scope = CancellationFilteringCollector(uCont.context, uCont)
    UndispatchedStart.startOrReturn(scope, scope, block)
  }
}
