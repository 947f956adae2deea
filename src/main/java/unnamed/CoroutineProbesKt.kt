/*
 * Coroutine debug probes that do nothing: creation returns the same completion, and resume and
 * suspend are empty.
 */
package unnamed

import kotlin.coroutines.Continuation

fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion

fun probeCoroutineResumed(frame: Continuation<*>) {}

fun probeCoroutineSuspended(frame: Continuation<*>) {}
