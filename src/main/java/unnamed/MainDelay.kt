package unnamed

import kotlinx.coroutines.b

/**
 * Opt-in through a system property. It defaults to false, which means b.h.
 */
val mainDelayEnabled = SystemProps.getBoolean("kotlinx.coroutines.main.delay", false)
/**
 * Must stay below mainDelayEnabled, because top-level properties initialize in order.
 */
val mainDelay = resolveMainDelay()

// Uses the main dispatcher for delays only when opted in and it is available and supports them
fun resolveMainDelay(): DelayedDispatcher {
    if (!mainDelayEnabled) return b.h
    val main = AppDispatchers.getCoroutineScope()
    return if (DispatcherUtils.isUnavailable(main) || main !is DelayedDispatcher) b.h else main
}
