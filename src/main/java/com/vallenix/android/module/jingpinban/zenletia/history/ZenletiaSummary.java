/*
 * Holds the summary fields of one task: id, titles, end time and a numeric status. Only the status
 * values 5 and 10 count as submitted, while 1 or any other value means the user has not yet
 * submitted.
 */
package com.vallenix.android.module.jingpinban.zenletia.history;

import com.vallenix.android.common.data.BaseData;

public class ZenletiaSummary extends BaseData {

    public static final int STATUS_FINISHED = 10;
    public static final int STATUS_CONFIRMED = 5;
    public static final int STATUS_IDLE = 1;

    private long id;
    private String title;
    private String subTitle;
    private long endTime;
    private int status;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The home screen uses this to hide the submit bar and to skip its leave prompt.
     */
    public boolean isUserSubmitted() {
        return status == STATUS_CONFIRMED || status == STATUS_FINISHED;
    }
}
