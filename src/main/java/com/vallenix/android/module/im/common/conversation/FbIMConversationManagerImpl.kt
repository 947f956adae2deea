package com.vallenix.android.module.im.common.conversation

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer
import unnamed.FbIMConversationManager
import unnamed.ImLogger
import unnamed.c2cId

object FbIMConversationManagerImpl : FbIMConversationManager {

    /** Unread-count observers, by the user id of the chat. */
    private val unreadObservers = CopyOnWriteArrayList<Pair<String, Consumer<Int>>>()

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            for (conversation in conversationList ?: return) {
                for ((userId, consumer) in unreadObservers) {
                    if (userId == conversation.userID) {
                        consumer.accept(conversation.unreadCount)
                    }
                }
            }
        }
    }

    override fun registerConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    override fun unregisterConversationListener() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
    }

    override fun observeUnreadCount(userId: String, consumer: Consumer<Int>) {
        unreadObservers.add(userId to consumer)
        getUnreadCount(userId, consumer)
    }

    override fun getUnreadCount(userId: String, consumer: Consumer<Int>) {
        V2TIMManager.getConversationManager().getConversation(userId.c2cId(), object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                consumer.accept(conversation?.unreadCount ?: 0)
            }

            override fun onError(code: Int, desc: String?) {
                ImLogger.logApiError("V2TIMManager.getConversationManager().getConversation", code, desc)
            }
        })
    }
}
