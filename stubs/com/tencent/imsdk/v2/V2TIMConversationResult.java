// Stand-in for Tencent IM SDK's V2TIMConversationResult (com.tencent.imsdk.v2, imsdk not served): one
// page of the conversation list (its conversations, the next page's sequence, whether it is the last).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationResult {
    long nextSeq;
    boolean finished = true;
    List<V2TIMConversation> conversationList = new ArrayList<>();

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
