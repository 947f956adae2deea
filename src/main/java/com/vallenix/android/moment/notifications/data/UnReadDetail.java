/*
 * Holds the reply of the explore-notifications request: a list pairing each notification type with
 * its unread number. The list may be null.
 */
package com.vallenix.android.moment.notifications.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** Unread counts by notification type. */
public class UnReadDetail extends BaseData {
    private List<UnReadNum> unreads;

    public List<UnReadNum> getUnreads() {
        return unreads;
    }

    public static class UnReadNum extends BaseData {
        private int type;
        private int unreadNum;

        public int getType() {
            return type;
        }

        public int getUnreadNum() {
            return unreadNum;
        }
    }
}
