/*
 * Request body for moving a user task from one lecture interval to another, carrying the source
 * interval id, target interval id and user task id, set in the constructor and read through
 * getters only.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme.data;

import com.vallenix.android.common.data.BaseData;

/**
 * 功能描述 选时段 更改时段
 */
public class IntervalChangeRequest extends BaseData {

    private long fromIntervalId;
    private long toIntervalId;
    private long userTaskId;

    /**
     * All three arguments are long, so passing them in the wrong order still compiles.
     */
    public IntervalChangeRequest(long fromIntervalId, long toIntervalId, long userTaskId) {
        this.fromIntervalId = fromIntervalId;
        this.toIntervalId = toIntervalId;
        this.userTaskId = userTaskId;
    }

    public long getFromIntervalId() {
        return fromIntervalId;
    }

    public long getToIntervalId() {
        return toIntervalId;
    }

    public long getUserTaskId() {
        return userTaskId;
    }
}
