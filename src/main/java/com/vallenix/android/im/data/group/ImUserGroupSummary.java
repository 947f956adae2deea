/*
 * Summary model of a group chat: group id and name, the content it is tied to by type and id, a
 * course prefix and id, and how many unread messages mention the user. Every field has only a
 * getter, so callers outside the class cannot change any value.
 */
package com.vallenix.android.im.data.group;

import com.vallenix.android.common.data.BaseData;

public class ImUserGroupSummary extends BaseData {

    private String groupId;

    private int contentType;
    private int contentId;

    private String coursePrefix;
    private int courseId;

    /** 群聊名称.*/
    private String groupName;

    /** 未读@我的消息数. */
    private int unreadAtMeMessageCount;

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCoursePrefix() {
        return coursePrefix;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getUnreadAtMeMessageCount() {
        return unreadAtMeMessageCount;
    }
}
