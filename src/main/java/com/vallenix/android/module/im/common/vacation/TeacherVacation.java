/*
 * Holds one teacher vacation record read through getters; status is the only field that can be
 * changed after creation.
 */
package com.vallenix.android.module.im.common.vacation;

import com.vallenix.android.common.data.BaseData;

public class TeacherVacation extends BaseData {
    /**
     * Status codes run 1 to 4 in order: coming, ongoing, finished, canceled. Each is derived from
     * the previous one, so inserting a constant shifts every code after it.
     */
    public static final int STATUS_COMING = 1;
    public static final int STATUS_ONGOING = STATUS_COMING + 1;
    public static final int STATUS_FINISHED = STATUS_ONGOING + 1;
    public static final int STATUS_CANCELED = STATUS_FINISHED + 1;


    private long id;
    private long userId;
    private long startTime;
    private long endTime;
    private long cancelTime;
    private String typeName;
    private String reason;
    private int status;

    public long getCancelTime() {
        return cancelTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getUserId() {
        return userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
