// Stand-in for Tencent IM SDK's V2TIMAdvancedMsgListener (com.tencent.imsdk.v2, imsdk not served):
// incoming message events. The stand-in SDK receives no messages, so it never calls it.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
