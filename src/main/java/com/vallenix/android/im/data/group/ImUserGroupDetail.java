/*
 * Extends the group summary with the unread messages that mention the user, alongside the
 * inherited count.
 */
package com.vallenix.android.im.data.group;

import java.util.List;

public class ImUserGroupDetail extends ImUserGroupSummary {

    /** 未读@我的消息. */
    private List<ImMessage> unreadAtMeMessages;

    public List<ImMessage> getUnreadAtMeMessages() {
        return unreadAtMeMessages;
    }
}
