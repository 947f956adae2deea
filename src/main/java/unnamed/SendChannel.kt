/*
 * Declares a channel's send side: suspending and non-suspending sends, closing, and close
 * callbacks.
 */
package unnamed

interface SendChannel<E> {
    suspend fun sendElement(element: E)

    fun offerElement(element: E): Any

    fun invokeOnClose(handler: (Throwable?) -> Unit)

    fun close(cause: Throwable? = null): Boolean
}
