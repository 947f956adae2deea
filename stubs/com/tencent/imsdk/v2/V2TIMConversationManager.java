// Stand-in for Tencent IM SDK's V2TIMConversationManager (com.tencent.imsdk.v2, imsdk not served): the login
// user's conversations as the IM service stand-in (IMServer) keeps them (last message, unread count, draft,
// @ mentions); a conversation that changes (a message sent, read, a draft, deleted) goes to the listeners
// with the new total unread count (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners of user's changed conversation and the total unread count. */
    void changed(String user, String conversationID) {
        try {
            List<V2TIMConversation> list = new ArrayList<>();
            list.add(IMServer.INSTANCE.conversation(user, conversationID));
            V2TIMManager.post(listeners, listener -> listener.onConversationChanged(list));
        } catch (IMServer.Failure ignored) {
            // not one of the user's conversations
        }
        totalUnreadChanged(user);
    }

    void totalUnreadChanged(String user) {
        long total = IMServer.INSTANCE.totalUnread(user);
        V2TIMManager.post(listeners, listener -> listener.onTotalUnreadMessageCountChanged(total));
    }

    /** "c2c_<user id>" or "group_<group id>". */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager.answer(callback, user -> IMServer.INSTANCE.conversation(user, conversationID));
    }

    /** From the nextSeq-th conversation (the latest first), count of them. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.answer(callback, user -> {
            List<V2TIMConversation> all = IMServer.INSTANCE.conversations(user);
            V2TIMConversationResult result = new V2TIMConversationResult();
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(from + Math.max(count, 0), all.size());
            result.conversationList.addAll(all.subList(from, to));
            result.finished = to == all.size();
            result.nextSeq = result.finished ? 0 : to;
            return result;
        });
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String user = V2TIMManager.call(callback, login -> IMServer.INSTANCE.draft(login, conversationID, draftText));
        if (user != null) {
            changed(user, conversationID);
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.call(callback, login -> IMServer.INSTANCE.deleteConversation(login, conversationID));
        if (user != null) {
            totalUnreadChanged(user);
        }
    }

    /** Marks the whole conversation read (the project passes 0 and 0: everything). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        String user = V2TIMManager.call(callback, login -> IMServer.INSTANCE.markRead(login, conversationID));
        if (user != null) {
            changed(user, conversationID);
        }
    }
}
