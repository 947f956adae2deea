package unnamed

/**
 * A result paired with the handler to invoke on cancellation.
 */
data class CompletedWithCancellation(
    @JvmField
    val result: Any?,
    @JvmField
    val onCancellation: (Throwable?) -> Unit
)
