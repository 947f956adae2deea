/*
 * Wraps the IM SDK's conversation manager in a single process-wide object. One SDK listener,
 * attached by registerConversationListener, fans changes out to three copy-on-write lists:
 * per-user unread observers, total-unread listeners, and conversation list views tied to a
 * lifecycle owner. The other methods each forward one request to the SDK and turn its asynchronous
 * callback into the module's own result callback, wrapping SDK conversations as FbIMConversation
 * and logging most failures through ImLogger. Pushed updates arrive only between
 * registerConversationListener and unregisterConversationListener.
 */
package com.vallenix.android.module.im.common.conversation

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import unnamed.ConversationListView
import unnamed.ConversationPage
import java.util.function.Consumer
import unnamed.ConversationIdentifier
import unnamed.FbIMConversationManager
import unnamed.ImLogger
import unnamed.ResultCallback
import unnamed.ResultCallback8
import unnamed.c2cId
import unnamed.groupId

object FbIMConversationManagerImpl : FbIMConversationManager {

    /** Unread-count observers, by the user id of the chat. */
    private val unreadObservers = CopyOnWriteArrayList<Pair<String, Consumer<Int>>>()

    /** Total unread-count listeners (the mine tab's message button). */
    private val totalUnreadListeners = CopyOnWriteArrayList<Consumer<Int>>()

    /** Conversation list views, each kept while its owner lives. */
    private val listViews = CopyOnWriteArrayList<ConversationListView>()

    /**
     * The SDK calls these methods. Because the lists are copy-on-write, each loop walks a
     * snapshot, so an entry added or removed meanwhile does not throw
     * ConcurrentModificationException.
     */
    private val conversationListener = object : V2TIMConversationListener() {
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            // A null list ends the callback. For each changed conversation, every observer whose
            // user id matches gets that conversation's unread count, so two observers on one user
            // both fire.
            for (conversation in conversationList ?: return) {
                for ((userId, consumer) in unreadObservers) {
                    if (userId == conversation.userID) {
                        consumer.accept(conversation.unreadCount)
                    }
                }
            }
        }

        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            for (consumer in totalUnreadListeners) {
                // The SDK total is a Long narrowed with toInt, so a count above Int.MAX_VALUE
                // would wrap; ordinary counts pass through unchanged.
                consumer.accept(totalUnreadCount.toInt())
            }
            // List views receive the same total after the plain listeners.
            for (view in listViews) {
                view.onTotalUnreadChanged(totalUnreadCount.toInt())
            }
        }
    }

    override fun registerConversationListener() {
        // The same listener instance is passed to add and to remove, so unregister detaches
        // exactly what register attached.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    override fun unregisterConversationListener() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
    }

    override fun observeUnreadCount(userId: String, consumer: Consumer<Int>) {
        // Registering also fetches the current count at once, so the consumer gets a first value
        // without waiting for a change.
        unreadObservers.add(userId to consumer)
        getUnreadCount(userId, consumer)
    }

    override fun addUnreadListener(consumer: Consumer<Int>) {
        totalUnreadListeners.add(consumer)
    }

    override fun addListener(owner: LifecycleOwner, view: ConversationListView) {
        listViews.add(view)
        // The view is dropped when its owner reaches ON_DESTROY, so a destroyed screen no longer
        // receives totals.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) listViews.remove(view)
        })
    }

    override fun getUnreadCount(userId: String, consumer: Consumer<Int>) {
        V2TIMManager.getConversationManager().getConversation(userId.c2cId(), object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                // A conversation the SDK does not return counts as 0 unread. On error the consumer
                // is not called at all; the error is only logged.
                consumer.accept(conversation?.unreadCount ?: 0)
            }

            override fun onError(code: Int, desc: String?) {
                ImLogger.logApiError("V2TIMManager.getConversationManager().getConversation", code, desc)
            }
        })
    }

    override fun getC2CConversation(userId: String, callback: ResultCallback8<FbIMConversation?>) {
        // The SDK is asked by conversation id, which is derived from the user id with c2cId() here
        // and from the group id with groupId() below.
        getConversation(userId.c2cId(), callback)
    }

    override fun getGroupConversation(groupId: String, callback: ResultCallback8<FbIMConversation?>) {
        getConversation(groupId.groupId(), callback)
    }

    private fun getConversation(conversationId: String, callback: ResultCallback8<FbIMConversation?>) {
        V2TIMManager.getConversationManager().getConversation(conversationId, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                // A null SDK conversation reaches the callback as null rather than as an error.
                // Errors go to the callback without being logged.
                callback.onSuccess(conversation?.let { FbIMConversation(it) })
            }

            override fun onError(code: Int, desc: String?) {
                callback.onError(code, desc)
            }
        })
    }

    override fun setConversationDraft(conversationId: String, draft: String, callback: ResultCallback<Boolean>?) {
        // With a null callback the draft is still set and only the result is dropped. A failure is
        // logged and reported as false.
        V2TIMManager.getConversationManager().setConversationDraft(conversationId, draft, object : V2TIMCallback {
            override fun onSuccess() {
                callback?.onResult(true)
            }

            override fun onError(code: Int, desc: String?) {
                ImLogger.logApiError("V2TIMManager.getConversationManager().setConversationDraft", code, desc)
                callback?.onResult(false)
            }
        })
    }

    override fun getConversationList(offset: Long, count: Int, callback: ResultCallback8<ConversationPage>) {
        V2TIMManager.getConversationManager().getConversationList(offset, count, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                // Each SDK conversation of the page is wrapped, and isFinished and nextSeq are
                // carried over unchanged for the caller's next request.
                callback.onSuccess(ConversationPage(result.conversationList.map { FbIMConversation(it) }, result.isFinished, result.nextSeq))
            }

            override fun onError(code: Int, desc: String?) {
                ImLogger.logApiError("V2TIMManager.getConversationManager().getConversationList", code, desc)
                callback.onError(code, desc)
            }
        })
    }

    override fun deleteConversation(conversationId: String, callback: ResultCallback8<Boolean>?) {
        V2TIMManager.getConversationManager().deleteConversation(conversationId, object : V2TIMCallback {
            override fun onSuccess() {
                callback?.onSuccess(true)
            }

            override fun onError(code: Int, desc: String?) {
                ImLogger.logApiError("V2TIMManager.getConversationManager().deleteConversation", code, desc)
                // The failure is logged before it reaches the callback, and a null callback leaves
                // only the log.
                callback?.onError(code, desc)
            }
        })
    }

    override fun markConversationRead(identifier: ConversationIdentifier) {
        // 0 and 0 clear every unread message of the conversation.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(identifier.conversationId, 0, 0, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
                // Failures are only logged, and the caller gets no result either way.
                ImLogger.logApiError("V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount", code, desc)
            }
        })
    }
}
