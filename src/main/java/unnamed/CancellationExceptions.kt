package unnamed

import java.util.concurrent.CancellationException

/**
 * Creates a [CancellationException] with the given message and cause.
 */
fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
    // CancellationException has no constructor that takes a cause, so the cause is attached with
    // initCause.
    return CancellationException(message).apply { initCause(cause)}
}
