/*
 * Callback set for instant-message events, layered on ConnectionCallbacks. Every method here has
 * an empty default body, so an implementer overrides only the events it needs. A located message
 * arrives as an FbIMMessageLocator and a loaded batch as MessageReceiptWrapper items.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.data.FbIMMessageLocator

interface ImMessageListener : ConnectionCallbacks {

    fun onMessageError(message: FbIMMessage, errorCode: Int, errorMsg: String?) {}

    fun onMessageLocated(locator: FbIMMessageLocator) {}

    fun onMessageReplaced(oldMsg: FbIMMessage, newMsg: FbIMMessage) {}

    /** A message has started sending (shown at once, before the SDK answers). */
    fun onMessageSending(message: FbIMMessage) {}

    fun onMessageSent(message: FbIMMessage) {}

    fun onMessageDeleted(message: FbIMMessage) {}

    fun onMessagesLoaded(receipts: List<MessageReceiptWrapper>) {}

    fun onMessageReceived(message: FbIMMessage) {}


}
