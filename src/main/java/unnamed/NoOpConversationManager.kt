package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import java.util.function.Consumer

/**
 * The conversation manager without the IM SDK: there are no conversations, so every chat has zero
 * unread messages and nothing ever changes.
 */
class NoOpConversationManager : FbIMConversationManager {

    override fun registerConversationListener() {
    }

    override fun unregisterConversationListener() {
    }

    override fun observeUnreadCount(userId: String, consumer: Consumer<Int>) {
        consumer.accept(0)
    }

    override fun addUnreadListener(consumer: Consumer<Int>) {
        consumer.accept(0)
    }

    /** Without the SDK no count ever changes, so view is not kept. */
    override fun addListener(owner: LifecycleOwner, view: ConversationListView) {
    }

    override fun getUnreadCount(userId: String, consumer: Consumer<Int>) {
        consumer.accept(0)
    }

    override fun getC2CConversation(userId: String, callback: ResultCallback8<FbIMConversation?>) {
        callback.onError(-1, "No IM SDK")
    }

    override fun getGroupConversation(groupId: String, callback: ResultCallback8<FbIMConversation?>) {
        callback.onError(-1, "No IM SDK")
    }

    override fun setConversationDraft(conversationId: String, draft: String, callback: ResultCallback<Boolean>?) {
        callback?.onResult(false)
    }

    override fun getConversationList(offset: Long, count: Int, callback: ResultCallback8<ConversationPage>) {
        callback.onSuccess(ConversationPage(emptyList(), true, offset))
    }

    override fun deleteConversation(conversationId: String, callback: ResultCallback8<Boolean>?) {
        callback?.onError(-1, "No IM SDK")
    }

    override fun markConversationRead(identifier: ConversationIdentifier) {
    }
}
