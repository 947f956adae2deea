/*
 * Forwards a cancellation cause, which may be null, to the wrapped handler; toString shows the
 * handler's class name and a hex address.
 */
package unnamed

class InvokeOnCancelHandler(
    private val handler: (Throwable?) -> Unit
) : BaseFeatureItem() {
    override fun onCancellation(cause: Throwable?) {
        handler.invoke(cause)
    }

    override fun toString(): String {
        return "InvokeOnCancel[${handler.classSimpleName}@${toHexAddress()}]"
    }
}
