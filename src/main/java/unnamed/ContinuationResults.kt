package unnamed

import kotlin.coroutines.Continuation

/**
 * Converts a state into a [Result]: a [CompletionState] becomes a failure with its cause,
 * any other state becomes a success.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> unwrapState(state: Any?, uCont: Continuation<T>): Result<T> = when (state) {
    is CompletionState ->
        Result.failure(state.cause)
    else ->
        Result.success(state as T)
}

/**
 * Turns this result into a state: the value on success, or a [CompletionState] holding the exception on failure.
 */
internal fun <T> Result<T>.wrapException(caller: ResumableContinuation<*>): Any? {
    val error = exceptionOrNull()
    return when {
        // A failure is stored as a CompletionState so it can be told apart from a plain value;
        // unwrapState turns it back into a failure.
        error != null -> CompletionState(error)
        else -> getOrNull()
    }
}

/**
 * Turns the [result] into a state. A successful value is paired with [onCancellation] when one is given;
 * a failure is wrapped in a [CompletionState].
 */
internal fun <T> createCancellableContinuationState(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)? = null): Any? {
    val error = result.exceptionOrNull()
    return when {
        error == null -> when {
            // The cancellation handler is attached only to a successful value; a failure is
            // wrapped exactly as in wrapException.
            onCancellation != null -> ValueWithCancellationHandler(result.getOrNull(), onCancellation)
            else -> result.getOrNull()
        }
        else -> CompletionState(error)
    }
}
