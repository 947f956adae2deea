/*
 * FbIMMessageManager that performs no messaging. Every create method returns FbIMMessage.empty,
 * and the send, fetch, delete and revoke methods return without calling their callbacks. The only
 * state is a concurrent queue of listeners and a concurrent map of listener tags, exposed through
 * listeners and identifiedListeners. Registration and removal go to the interface's default
 * methods.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.FbIMMessageManager
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

internal class StubMessageManager : FbIMMessageManager {
    /**
     * Iterators over this queue are weakly consistent, so adding or removing listeners during
     * iteration does not throw ConcurrentModificationException.
     */
    override val listeners = ConcurrentLinkedQueue<ImMessageListener>()
    private val listenerTags = ConcurrentHashMap<ImMessageListener, String>()

    override fun createTextMessage2(text: String) = FbIMMessage.empty

    override fun addEventListener(listener: ImMessageListener) = super.addEventListener(listener)

    /**
     * Both listener collections are left as they are.
     */
    override fun clearListeners() {
        // no impl.
    }

    /**
     * Returns the live map itself, so changes through it affect this manager.
     */
    override val identifiedListeners get() = listenerTags

    /**
     * Not an override. The callback is never invoked.
     */
    fun deleteMessage(message: FbIMMessage, callback: ResultCallback8<Boolean>) {}

    override fun createFileMessage2(fileName: String, filePath: String) = FbIMMessage.empty

    override fun createCustomMessage2(customJsonData: String) = FbIMMessage.empty

    /**
     * The callback is never invoked, so callers get no progress, success or failure.
     */
    override fun sendMessage(
        message: FbIMMessage,
        peerId: String?,
        serializedPeer: String?,
        callback: ProgressListener2<FbIMMessage>
    ) {}

    override fun removeEventListener(listener: ImMessageListener) = super.removeEventListener(listener)

    override fun createForwardMessage2(originMessage: FbIMMessage) = FbIMMessage.empty

    override fun createQuoteMessage(originMessage: FbIMMessage, quoteMessage: FbIMMessage) = FbIMMessage.empty

    override fun addIdentifiedEventListener(owner: LifecycleProvider, listener: ImMessageListener) = super.addIdentifiedEventListener(owner, listener)

    override fun createAtMessage(originMessage: FbIMMessage, atUserList: List<String>) = FbIMMessage.empty

    override fun createCustomDataMessage(customData: FbIMCustomData) = FbIMMessage.empty

    override fun revokeMessage(message: FbIMMessage, callback: ResultCallback8<Boolean>) {}

    override fun deleteMessages(message: List<FbIMMessage>, callback: ResultCallback8<Boolean>) {}

    /**
     * Listeners stay registered after release.
     */
    override fun release() {
        // no impl.
    }

    override fun createVideoMessage2(
        videoType: String,
        videoSeconds: Int,
        videoPath: String,
        snapshotPath: String
    ) = FbIMMessage.empty

    /**
     * Neither lookup ever invokes its callback.
     */
    override fun getMessage(uid: String, callback: ResultCallback8<FbIMMessage>) {}

    override fun getMessageList(getOptions: GetMsgOptions, callback: ResultCallback8<List<FbIMMessage>>) {}

    override fun createImageMessage2(imagePath: String) = FbIMMessage.empty

    override fun createSoundMessage2(seconds: Int, soundPath: String) = FbIMMessage.empty
}
