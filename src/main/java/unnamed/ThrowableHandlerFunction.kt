/*
 * Calls the given handler with the cancel cause each time handleCancel runs.
 */
package unnamed

private class ThrowableHandlerFunction(
    private val handler: (Throwable?) -> Unit
) : JobBackedDisposable() {
    override fun handleCancel(cause: Throwable?) {
        handler(cause)
    }
}
