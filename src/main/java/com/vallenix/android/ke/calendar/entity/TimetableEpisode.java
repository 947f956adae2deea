/*
 * Holds one timetable entry from the month request: a start time and a has-episodes flag. The
 * calendar screen reads only the start time, turning it into a marked date.
 */
package com.vallenix.android.ke.calendar.entity;

import com.vallenix.android.common.data.BaseData;

public class TimetableEpisode extends BaseData {
    private boolean hasEpisodes;
    /**
     * Milliseconds since the epoch, passed to java.util.Calendar.setTimeInMillis by toCalendar.
     */
    private long startTime;

    public long getStartTime() {
        return this.startTime;
    }

    public boolean isHasEpisodes() {
        return this.hasEpisodes;
    }

    public void setHasEpisodes(boolean hasEpisodes) {
        this.hasEpisodes = hasEpisodes;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
