/*
 * Decorates an optional StateListener. Each callback first runs the interface's default, then
 * forwards to the wrapped listener if there is one. Every callback except onPrepare then logs a
 * fixed click event through ClickLogger2.
 */
package unnamed

class AudioListenerWrapper(private val listener: StateListener?) : StateListener {
    override fun onPrepare() {
        super.onPrepare()
        listener?.onPrepare()
    }

    override fun onReady() {
        super.onReady()
        listener?.onReady()
        ClickLogger2.log("yy_click_listentext_presentence")
    }

    override fun onFinish() {
        super.onFinish()
        listener?.onFinish()
        ClickLogger2.log("yy_click_listentext_speed")
    }

    /**
     * Logs the play event when loading starts and the pause event when it ends, in both cases
     * after forwarding.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        listener?.onLoadingChanged(isLoading)
        if (isLoading) {
            ClickLogger2.log("yy_click_listentext_play")
        } else {
            ClickLogger2.log("yy_click_listentext_pause")
        }
    }

    override fun onRetry() {
        super.onRetry()
        listener?.onRetry()
        ClickLogger2.log("yy_click_listentext_recycle")
    }

    override fun onDismiss() {
        super.onDismiss()
        listener?.onDismiss()
        ClickLogger2.log("yy_click_listentext_nextsentence")
    }
}
