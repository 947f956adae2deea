// Stand-in for Tencent IM SDK's V2TIMMessageReceipt (com.tencent.imsdk.v2, imsdk not served): a read
// receipt (message id, reader, group, time in seconds).
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    String msgID;
    String userID;
    String groupID;
    long timestamp;

    public String getMsgID() {
        return msgID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
