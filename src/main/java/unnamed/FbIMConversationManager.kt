package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import java.util.function.Consumer

/**
 * The conversation side of the IM module, as ImModuleManager hands it out.
 */
interface FbIMConversationManager {

    /** Starts hearing the SDK's conversation changes (after login). */
    fun registerConversationListener()

    fun unregisterConversationListener()

    /**
     * Gives the unread count of the chat with userId now, and again whenever that chat changes while
     * the conversation listener is registered.
     */
    fun observeUnreadCount(userId: String, consumer: Consumer<Int>)

    /** Gives the total unread count of all chats whenever it changes while the conversation listener is registered. */
    fun addUnreadListener(consumer: Consumer<Int>)

    /** Hands view the total unread count whenever it changes, until owner is destroyed (GroupFriendFragment). */
    fun addListener(owner: LifecycleOwner, view: ConversationListView)

    /** Gives the unread count of the chat with userId once. */
    fun getUnreadCount(userId: String, consumer: Consumer<Int>)

    /** The one-to-one conversation with userId (ImConversationRxBridge). */
    fun getC2CConversation(userId: String, callback: ResultCallback8<FbIMConversation?>)

    /** The conversation of the group groupId (ImConversationRxBridge). */
    fun getGroupConversation(groupId: String, callback: ResultCallback8<FbIMConversation?>)

    /** Stores the unsent text of a conversation (FbIMConversation.sendDraft). */
    fun setConversationDraft(conversationId: String, draft: String, callback: ResultCallback<Boolean>?)

    /** One page of the conversation list from offset, count conversations long (ConversationListViewModel). */
    fun getConversationList(offset: Long, count: Int, callback: ResultCallback8<ConversationPage>)

    /** Removes a conversation from the list (ConversationListViewModel, ZJVideoPlayActivity's group chat). */
    fun deleteConversation(conversationId: String, callback: ResultCallback8<Boolean>?)

    /** Clears the unread count of a conversation (MessageViewModel, when messages are shown or sent). */
    fun markConversationRead(identifier: ConversationIdentifier)
}
