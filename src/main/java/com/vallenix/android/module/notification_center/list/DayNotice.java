/*
 * Paged response body that adds a nextId cursor to the base response, plus Date, a Notice subtype
 * holding only a timestamp so it can sit in the same list as real notices.
 */
package com.vallenix.android.module.notification_center.list;

import com.vallenix.android.retrofit.data.BaseRsp;

public class DayNotice<T> extends BaseRsp<T> {
    private long nextId;

    public long getNextId() {
        return nextId;
    }

    public void setNextId(long nextId) {
        this.nextId = nextId;
    }

    public static class Date extends Notice {

        public final long timestamp;

        public Date(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getDayTime() {
            return timestamp;
        }
    }
}
