/*
 * Countdown value stored as a total time plus its split into days, hours, minutes and seconds. The
 * constructor takes time first, then day, and does not check that the parts agree with the total.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.common.data.BaseData;

/**
 * 倒计时类
 */
public class TimeData extends BaseData {
    public long day;
    public long time;
    public long hour;
    public long minute;
    public long second;

    public TimeData(long time, long day, long hour, long minute, long second) {
        this.day = day;
        this.time = time;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
}
