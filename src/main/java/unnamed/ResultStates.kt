/*
 * Holds named StateMarker singletons for the empty, offer, poll, enqueue and close-handler
 * results. They are exposed as static fields, so Java callers read them without a getter.
 */
package unnamed

object ResultStates {
    @JvmField
    val emptyState = StateMarker("EMPTY")
    @JvmField
    val offerSuccessState = StateMarker("OFFER_SUCCESS")
    @JvmField
    val offerFailedState = StateMarker("OFFER_FAILED")
    @JvmField
    val pollFailedState = StateMarker("POLL_FAILED")
    @JvmField
    val enqueueFailedState = StateMarker("ENQUEUE_FAILED")
    @JvmField
    val onCloseHandlerInvokedState =
        StateMarker("ON_CLOSE_HANDLER_INVOKED")

}
