package com.vallenix.android.module.notification.serviceaccount;

import com.vallenix.android.common.data.BaseData;

/**
 * A service account (a notice source) as the entry list gives it: who it is, where its notices
 * live (location and locationId, as the notice list takes them) and its latest notice.
 */
public class ServiceAccount extends BaseData {
    private int location;
    private String locationId;
    private String title;
    private String iconUrl;
    private String latestNotice;
    private long updatedTime;
    private int unreadCount;

    public int getLocation() {
        return location;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLatestNotice() {
        return latestNotice;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
