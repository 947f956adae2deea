package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Delay-related scheduling primitives.
 */
public interface Delay {
    /**
     * Resumes the given [continuation] after [timeMillis].
     */
    public fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    /**
     * Schedules invocation of [block] after [timeMillis] in the given [context].
     * By default this delegates to [mainDelay].
     */
    public fun scheduleDelayed(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
            mainDelay.scheduleDelayed(timeMillis, block, context)
}
