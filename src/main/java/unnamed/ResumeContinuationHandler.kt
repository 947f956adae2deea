/*
 * On cancellation, resumes the held continuation successfully with Unit and ignores the cause.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class ResumeContinuationHandler(
    private val continuation: Continuation<Unit>
) : JobBackedDisposable() {

    override fun onCancellation(cause: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
