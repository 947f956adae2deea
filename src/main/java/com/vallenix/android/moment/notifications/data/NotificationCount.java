package com.vallenix.android.moment.notifications.data;

/**
 * The community's unread counts and red-dot flags, shared through MomentNotificationViewModel.
 */
public class NotificationCount {
    private int followCount;
    private int discoverNotificationCount;
    private boolean experienceShow;
    private boolean showZhaokaoTabRedDot;
    private boolean showFollowTabRedDot;

    /** Unread new-follower notices (type 3). */
    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    /** Unread notices of the common types, shown on the discovery notification entry. */
    public int getDiscoverNotificationCount() {
        return discoverNotificationCount;
    }

    public void setDiscoverNotificationCount(int discoverNotificationCount) {
        this.discoverNotificationCount = discoverNotificationCount;
    }

    public boolean isExperienceShow() {
        return experienceShow;
    }

    public boolean isShowZhaokaoTabRedDot() {
        return showZhaokaoTabRedDot;
    }

    public boolean isShowFollowTabRedDot() {
        return showFollowTabRedDot;
    }
}
