package unnamed

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: BaseFeatureItem? = null,
    @JvmField val onCancellation: ((Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * The cancel handler runs before onCancellation, and each runs only when it is non-null.
     */
    fun invokeHandlers(cancel: CancelTarget<*>, cause: Throwable) {
        cancelHandler?.let { cancel.callCancelHandler(it, cause) }
        onCancellation?.let { cancel.callOnCancellation(it, cause) }
    }

    /**
     * True exactly when a cancel cause was recorded.
     */
    val cancelled: Boolean get() = cancelCause != null
}
