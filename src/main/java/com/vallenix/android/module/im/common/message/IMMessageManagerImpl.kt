/*
 * Creates, sends, fetches and deletes chat messages through the IM SDK's message manager in one
 * process-wide object, converting every SDK message it hands out with FbIMMessageFactory. The
 * sending, revoking, deleting and fetching calls run inside loginThen, with the caller's onError
 * as the failure path. Outcomes flow two ways: to the callback of the call, and to registered
 * listeners. The listeners are either all of those in listeners or, for incoming messages, those
 * in identifiedListeners whose stored id equals the message's peer id. The SDK listener for
 * incoming messages is attached and detached through release and clearListeners.
 */
package com.vallenix.android.module.im.common.message

import com.vallenix.android.module.im.common.message.data.FbIMCloudCustomData
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.vallenix.android.module.im.common.message.data.QuoteData
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.FbIMMessageFactory
import unnamed.GetMsgOptions
import unnamed.ImLogger
import unnamed.ImMessageListener
import unnamed.JsonConfig
import unnamed.MessageReceiptWrapper
import unnamed.ProgressListener2
import unnamed.ResultCallback8
import unnamed.loginThen

/**
 * The message manager on the Tencent IM SDK. SDK messages are turned into typed messages by
 * FbIMMessageFactory; results and failures arrive through the callbacks.
 */
object IMMessageManagerImpl : FbIMMessageManager {

    /**
     * Every listener here is told of sending, sent and failed messages, deletions, incoming
     * messages and read receipts.
     */
    override val listeners = ConcurrentLinkedQueue<ImMessageListener>()
    /**
     * Maps a listener to a peer id; that listener receives only incoming messages whose
     * getPeerId() equals the id.
     */
    override val identifiedListeners = ConcurrentHashMap<ImMessageListener, String>()

    private fun sdk() = V2TIMManager.getMessageManager()

    private fun wrap(sdkMessage: V2TIMMessage) = FbIMMessageFactory.convertToFbMessage(sdkMessage)

    override fun createTextMessage2(text: String) = wrap(sdk().createTextMessage(text))

    override fun createCustomMessage2(customJsonData: String) =
        wrap(sdk().createCustomMessage(customJsonData.toByteArray(Charsets.UTF_8)))

    override fun createImageMessage2(imagePath: String) = wrap(sdk().createImageMessage(imagePath))

    /**
     * The SDK takes the path first and the duration second, the reverse of this method's
     * parameters; the video and file creators likewise reorder their arguments.
     */
    override fun createSoundMessage2(seconds: Int, soundPath: String) = wrap(sdk().createSoundMessage(soundPath, seconds))

    override fun createVideoMessage2(videoType: String, videoSeconds: Int, videoPath: String, snapshotPath: String) =
        wrap(sdk().createVideoMessage(videoPath, videoType, videoSeconds, snapshotPath))

    override fun createFileMessage2(fileName: String, filePath: String) = wrap(sdk().createFileMessage(filePath, fileName))

    override fun createForwardMessage2(originMessage: FbIMMessage) = wrap(sdk().createForwardMessage(originMessage.sdkMessage))

    override fun createAtMessage(originMessage: FbIMMessage, atUserList: List<String>): FbIMMessage {
        // A message without a text element yields an @ message with empty text.
        val text = originMessage.sdkMessage.textElem?.text ?: ""
        return wrap(sdk().createTextAtMessage(text, atUserList))
    }

    override fun createCustomDataMessage(customData: FbIMCustomData): FbIMMessage {
        // The custom data goes out as its Moshi JSON, which createCustomMessage2 encodes to UTF-8
        // bytes.
        val json = JsonConfig.moshi.adapter(FbIMCustomData::class.java).toJson(customData)
        return createCustomMessage2(json)
    }

    /** The quoted message travels in the cloud custom data (messageReply) of the original one. */
    override fun createQuoteMessage(originMessage: FbIMMessage, quoteMessage: FbIMMessage): FbIMMessage {
        // Existing cloud custom data is kept and only messageReply is replaced. When there is
        // none, a fresh FbIMCloudCustomData is used.
        val cloudData = (originMessage.cloudCustomData2 ?: FbIMCloudCustomData())
            .copy(messageReply = QuoteData.toQuoteData(quoteMessage))
        // This writes into originMessage's own SDK message, so the returned message and
        // originMessage share the change.
        originMessage.sdkMessage.cloudCustomData =
            JsonConfig.moshi.adapter(FbIMCloudCustomData::class.java).toJson(cloudData)
        return wrap(originMessage.sdkMessage)
    }

    override fun sendMessage(message: FbIMMessage, receiver: String?, groupId: String?, callback: ProgressListener2<FbIMMessage>) {
        val apiName = "V2TIMManager.getMessageManager().sendMessage"
        val params = mapOf("receiver" to receiver, "groupId" to groupId, "message" to message.toString())
        // loginThen receives the work and callback::onError, which serves as its failure path.
        loginThen({
            // The status and peer id are set and the listeners told before the SDK call, so a
            // screen can show the message as sending at once.
            message.status = FbIMMessageStatus.Sending
            // The chat the message goes to, so that its screen can show it while it is sending.
            message.setPeerId(groupId ?: receiver)
            listeners.forEach { it.onMessageSending(message) }
            // 0, false and null fill the SDK's priority, online-only and offline-push arguments.
            sdk().sendMessage(message.sdkMessage, receiver, groupId, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                    callback.onProgress(progress)
                }

                override fun onSuccess(sent: V2TIMMessage?) {
                    // On success the status is cleared and the message is rewrapped from the SDK's
                    // returned copy, or from the original if none came back. The caller hears
                    // first, then the listeners.
                    message.status = null
                    val result = wrap(sent ?: message.sdkMessage)
                    callback.onSuccess(result)
                    listeners.forEach { it.onMessageSent(result) }
                    ImLogger.logApiSuccess(apiName, params)
                }

                override fun onError(code: Int, desc: String?) {
                    // A failed send marks the same message object with SendFail and the error code
                    // before the callback and the listeners see it.
                    message.status = FbIMMessageStatus.SendFail
                    message.errorCode = code
                    callback.onError(code, desc)
                    listeners.forEach { it.onMessageError(message, code, desc) }
                    ImLogger.logApiError(apiName, code, desc, params)
                }
            })
        }, callback::onError)
    }

    override fun revokeMessage(message: FbIMMessage, callback: ResultCallback8<Boolean>) {
        loginThen({
            sdk().revokeMessage(message.sdkMessage, booleanCallback("V2TIMManager.getMessageManager().revokeMessage", callback))
        }, callback::onError)
    }

    override fun deleteMessages(messages: List<FbIMMessage>, callback: ResultCallback8<Boolean>) {
        loginThen({
            sdk().deleteMessages(messages.map { it.sdkMessage }, object : V2TIMCallback {
                override fun onSuccess() {
                    callback.onSuccess(true)
                    // Listeners get one onMessageDeleted per message, and only after the whole
                    // batch succeeded.
                    messages.forEach { message -> listeners.forEach { it.onMessageDeleted(message) } }
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                    ImLogger.logApiError("V2TIMManager.getMessageManager().deleteMessages", code, desc)
                }
            })
        }, callback::onError)
    }

    override fun getMessage(messageId: String, callback: ResultCallback8<FbIMMessage>) {
        loginThen({
            sdk().findMessages(listOf(messageId), listCallback("V2TIMManager.getMessageManager().findMessages") { list ->
                val found = list.firstOrNull()
                // Only the first match is used. An empty result is reported as code -1 with
                // "Message not exists.".
                if (found == null) callback.onError(-1, "Message not exists.") else callback.onSuccess(found)
            }.also { it.onFail = callback::onError })
        }, callback::onError)
    }

    /** A group id asks the group's history, otherwise the chat with the user; baseMsg marks where to go on from. */
    override fun getMessageList(options: GetMsgOptions, callback: ResultCallback8<List<FbIMMessage>>) {
        loginThen({
            val onList = listCallback("V2TIMManager.getMessageManager().getHistoryMessageList", callback::onSuccess)
                .also { it.onFail = callback::onError }
            val lastMsg = options.baseMsg?.sdkMessage
            // An empty group id counts as none, so options with groupId "" read the C2C history of
            // userId.
            if (!options.groupId.isNullOrEmpty()) {
                sdk().getGroupHistoryMessageList(options.groupId, options.count, lastMsg, onList)
            } else {
                sdk().getC2CHistoryMessageList(options.userId, options.count, lastMsg, onList)
            }
        }, callback::onError)
    }

    private fun booleanCallback(apiName: String, callback: ResultCallback8<Boolean>) = object : V2TIMCallback {
        override fun onSuccess() {
            callback.onSuccess(true)
        }

        override fun onError(code: Int, desc: String?) {
            callback.onError(code, desc)
            ImLogger.logApiError(apiName, code, desc)
        }
    }

    private class ListCallback(val apiName: String, val onList: (List<FbIMMessage>) -> Unit) : V2TIMValueCallback<List<V2TIMMessage>> {
        /**
         * The default does nothing, so callers that want errors set it right after building, as
         * getMessage and getMessageList do. The error is logged either way.
         */
        var onFail: (Int, String?) -> Unit = { _, _ -> }

        override fun onSuccess(messages: List<V2TIMMessage>?) {
            // A null list from the SDK becomes an empty one.
            onList((messages ?: listOf()).map { wrap(it) })
        }

        override fun onError(code: Int, desc: String?) {
            onFail(code, desc)
            ImLogger.logApiError(apiName, code, desc)
        }
    }

    private fun listCallback(apiName: String, onList: (List<FbIMMessage>) -> Unit) = ListCallback(apiName, onList)

    private val newMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            // Null messages are ignored. Each new message goes to every general listener, then to
            // the identified listeners whose id matches its peer id.
            val message = wrap(msg ?: return)
            listeners.forEach { it.onMessageReceived(message) }
            identifiedListeners.entries.forEach {
                if (it.value == message.getPeerId()) it.key.onMessageReceived(message)
            }
        }

        override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
            // Read receipts are wrapped and passed to every listener through onMessagesLoaded.
            val receipts = (receiptList ?: return).map { MessageReceiptWrapper(it) }
            listeners.forEach { it.onMessagesLoaded(receipts) }
        }
    }

    // As in the group manager, release registers the SDK listener and clearListeners removes it.
    override fun clearListeners() {
        sdk().removeAdvancedMsgListener(newMsgListener)
    }

    override fun release() {
        sdk().addAdvancedMsgListener(newMsgListener)
    }
}
