package unnamed

import kotlinx.coroutines.Job

/**
 * The only instance of disposable handle that does absolutely nothing.
 */
object NonDisposableHandle : DisposableHandle, ChildHandle {
    override val parent: Job? get() = null
    override fun dispose() {}
    /**
     * Always false: a child's cancellation is never taken up through this handle.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
