/*
 * Callbacks for conversation list events, extending ConnectionCallbacks; every method has an empty
 * default body, so implementers override only the events they need.
 */
package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation

interface ConversationListView : ConnectionCallbacks {

    fun onTotalUnreadChanged(totalUnread: Int) {}

    fun onConversationsLoaded(conversationList: List<FbIMConversation>) {}

    fun onConversationsUpdated(conversationList: List<FbIMConversation>) {}

    fun refresh() {}

    fun onConversationsRemoved(conversationIdList: List<String>) {}
}
