/*
 * When the backing job is cancelled, disposes the wrapped handle, whatever the cause.
 */
package unnamed

class DisposeOnCancelHandler(@JvmField val handle: DisposableHandle) : JobBackedDisposable() {
    override fun handleCancel(cause: Throwable?) {
        handle.dispose()
    }
}
