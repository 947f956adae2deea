package unnamed

/**
 * A job that ignores cancellation of its children.
 */
internal class CancellationIgnoringJob(parent: Job?) : JobImpl(parent) {
    /**
     * Returns false for every cause, not only cancellation.
     */
    override fun childCancelled(cause: Throwable): Boolean {
        // ignoring cancellation
        return false
    }
}
