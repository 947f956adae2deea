/*
 * Runnable that, when run, calls resumeUndispatched on the continuation with the dispatcher and
 * Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class ResumeRunnable(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: ResumableContinuation<Unit>
) : Runnable {
    override fun run() {
        continuation.resumeUndispatched(dispatcher, Unit)
    }
}
