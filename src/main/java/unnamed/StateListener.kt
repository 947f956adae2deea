/*
 * Lifecycle and loading callbacks that default to no-ops, so implementers override only what they
 * need.
 */
package unnamed

interface StateListener {
    fun onPrepare() {}
    fun onReady() {}
    fun onFinish() {}
    fun onLoadingChanged(isLoading:Boolean) {}
    fun onRetry() {}
    fun onDismiss() {}
}
