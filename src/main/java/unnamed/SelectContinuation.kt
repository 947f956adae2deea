/*
 * A cancellation handler that registers the block for completion on job2 once its select has
 * resumed.
 */
package unnamed

class SelectContinuation<T, R>(
    val select: SelectCandidate<R>,
    val block: BinaryFunction<T, Resumable<R>, Any?>
) : JobBackedDisposable() {
    override fun handleCancel(cause: Throwable?) {
        if (select.isResumed) {
            job2.registerSelectCompletion(select, block)
        }
    }

    override fun invoke(p1: Throwable?) {
        handleCancel(p1)
    }
}
