/*
 * Holds a total duration, a lapsed time and a user id. The two times can be set, but userId has
 * only a getter, so it stays 0 unless it is filled by other means.
 */
package com.vallenix.android.truman.common.data;

public class LargeScreenInfo {
    private long totalDuration;
    private long lapsedTime;
    private int userId;

    public long getLapsedTime() {
        return lapsedTime;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public int getUserId() {
        return userId;
    }

    public void setLapsedTime(long lapsedTime) {
        this.lapsedTime = lapsedTime;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }
}
