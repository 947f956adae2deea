package com.vallenix.android.setting.base.welcome;

import com.vallenix.android.common.data.BaseData;

/**
 * The running welcome-audio activity: its id (0 when none runs) and its period in epoch millis.
 */
public class WelcomeAudioConfig extends BaseData {
    private long activityId;
    private long startTime;
    private long endTime;

    public long getActivityId() {
        return activityId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
