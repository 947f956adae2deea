/*
 * Helpers that run flow emissions and suspend blocks in another coroutine context without
 * dispatching. wrapUndispatched forwards to wrapUndispatchedCollector, which returns
 * ChannelFlowCollector and NoOpFlowCollector instances unchanged and wraps any other collector in
 * kotlinx's UndispatchedContextCollector. withThreadContext installs newContext's thread-context
 * elements on the current thread and starts block right there, with a continuation bound to
 * newContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

internal fun <T> wrapUndispatched(collector: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> =
    wrapUndispatchedCollector(collector, context)

internal fun <T> wrapUndispatchedCollector(collector: FlowCollector<T>, emitContext: CoroutineContext): FlowCollector<T> =
    if (collector is ChannelFlowCollector<*> || collector is NoOpFlowCollector<*>) collector
    else UndispatchedContextCollector(collector, emitContext)

internal suspend fun <T, V> withThreadContext(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(newContext),
    block: suspend (V) -> T
): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = updateThreadContext(newContext, countOrElement)
        // The finally restores the caller's thread-local state once block returns, throws or
        // suspends, so that state does not stay installed on this thread.
        try {
            block.startCoroutineUninterceptedOrReturn(value, DelegatingContinuation(uCont, newContext))
        } finally {
            restoreThreadContext(newContext, oldContext)
        }
    }
