/*
 * Exposes the standard library's COROUTINE_SUSPENDED marker as a plain top-level property.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

val coroutineSuspended: Any
    get() = COROUTINE_SUSPENDED
