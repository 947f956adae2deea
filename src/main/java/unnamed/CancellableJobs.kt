/*
 * Factory that builds a CancellableJob by wrapping the optional parent in a
 * CancellationIgnoringJob.
 */
package unnamed

@Suppress("FunctionName")
fun CancellableJob(parent: Job? = null): CancellableJob =
    CancellationIgnoringJob(parent)
