/*
 * Request body for setting one interval on a user task, holding the task id and interval id.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme.data;

import com.vallenix.android.common.data.BaseData;

/**
 * 功能描述 选时段 设置时段
 */
public class IntervalSetRequest extends BaseData {

    private long userTaskId;
    private long intervalId;

    /**
     * Here userTaskId comes first, unlike IntervalChangeRequest where it comes last.
     */
    public IntervalSetRequest(long userTaskId, long intervalId) {
        this.userTaskId = userTaskId;
        this.intervalId = intervalId;
    }

    public long getIntervalId() {
        return intervalId;
    }

    public long getUserTaskId() {
        return userTaskId;
    }
}
