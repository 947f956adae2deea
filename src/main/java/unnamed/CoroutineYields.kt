package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coroutine suspension helpers.
 */
object CoroutineYields {

    /**
     * Yield so other coroutines can run before resuming.
     */
    @JvmStatic
    public suspend fun yieldIfNeeded(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        val context = uCont.context
        // Cancellation is checked before any yield dispatch happens.
        Jobs.ensureActive(context)
        // If the continuation is not a DispatchedContinuation, there is nothing to dispatch, so
        // this returns without suspending.
        val cont = uCont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
        if (cont.dispatcher.isDispatchNeeded(context)) {
            cont.dispatchYield(context, Unit)
        } else {
            // The dispatcher marks the context when it turns out to be unconfined
            val yieldContext = YieldContext()
            cont.dispatchYield(context + yieldContext, Unit)
            // Unconfined dispatchers only mark the context. Suspend only when yieldUndispatched
            // returns true, otherwise resume at once.
            if (yieldContext.dispatcherWasUnconfined) {
                return@sc if (DispatchedContinuations.yieldUndispatched(cont)) COROUTINE_SUSPENDED else Unit
            }
        }
        COROUTINE_SUSPENDED
    }
}
