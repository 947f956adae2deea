/*
 * Holds one notice as read from the server and derives its status text from it. Notices that need
 * feedback show a confirmation state from feedbackStatus; all others show a read state from
 * userStatus.
 */
package com.vallenix.android.module.notification_center.list;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class Notice extends BaseData {

    /**
     * UNREAD is compared with userStatus, and DONE with feedbackStatus.
     */
    public static final int UNREAD = 0;
    public static final int DONE = 1;

    private long id;
    private String title;
    private String brief;
    private long createdTime;
    /**
     * May be null, so callers must check it before iterating.
     */
    @Nullable
    private List<String> bizProductTitles;
    private String jumpUrl;

    private Label label;
    private String linkman;

    private int userStatus;
    public boolean needFeedback;
    public int feedbackStatus;

    public boolean top;
    public boolean pop;

    /**
     * Example: needFeedback true with feedbackStatus 1 gives "已确认", and any other feedbackStatus
     * gives "待确认". With needFeedback false, userStatus 0 gives "查看" and any other value gives
     * "已看".
     */
    public String getStatusStr() {
        if (needFeedback) {
            return alreadyFeedback() ? "已确认" : "待确认";
        } else {
            return userStatus == UNREAD ? "查看" : "已看";
        }
    }

    public boolean isNeedFeedback() {
        return needFeedback;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isPop() {
        return pop;
    }

    public boolean alreadyFeedback() {
        return feedbackStatus == DONE;
    }

    // 0未读，非0已读
    public int getStatus() {
        return userStatus;
    }

    public void setStatus(int status) {
        this.userStatus = status;
    }

    public Label getLabel() {
        return label;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getBrief() {
        return brief;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        // Never returns null, so callers can put the title straight into a text view.
        return title == null ? "" : title;
    }

    public long getId() {
        return id;
    }
    @Nullable
    public List<String> getBizProductTitles() {
        return bizProductTitles;
    }

    /**
     * Pairs an id with a display name; a notice reaches it through getLabel.
     */
    public static class Label extends BaseData {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
