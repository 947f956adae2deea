package com.vallenix.android.im.conversation.serviceaccount;

import com.vallenix.android.common.data.BaseData;

/**
 * The service accounts' one row at the top of the conversation list (notices/aggregation_entry):
 * its name and avatar, the latest message and its time, and the unread count.
 */
public class ServiceAccountEntry extends BaseData {
    private String name;
    private String avatar;
    private String latestMsg;
    private long latestMsgTime;
    private int unreadCount;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public long getLatestMsgTime() {
        return latestMsgTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
