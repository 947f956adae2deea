// Stand-in for Tencent IM SDK's V2TIMConversationListener (com.tencent.imsdk.v2, imsdk not served):
// conversation events. The stand-in SDK calls onConversationChanged and
// onTotalUnreadMessageCountChanged on the main thread when a conversation of the login user changes.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
