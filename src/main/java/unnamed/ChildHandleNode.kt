/*
 * Holds childJob; invoke passes T() to childJob.G, and e forwards the cause to T().Y.
 */
package unnamed

internal class ChildHandleNode(
    @JvmField val childJob: ce2
) : g08(), ae2 {
    override fun invoke(cause: Throwable?) { childJob.G(T()) }
    override fun e(cause: Throwable): Boolean = T().Y(cause)
    override val parent: f08
        get() = T()
}
