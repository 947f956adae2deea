/*
 * Holds one day's timetable detail as returned by the detail request: its start time, a
 * has-episodes flag and the episode list that CalendarActivity copies into its list.
 */
package com.vallenix.android.ke.calendar.entity;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class TimetableDetailData extends BaseData {
    /**
     * Stays null when the object comes from the default constructor, as in the detail request's
     * error fallback, so readers must handle null.
     */
    private List<ContentEpisode> episodes;
    private boolean hasEpisodes;
    private long startTime;

    public List<ContentEpisode> getEpisodes() {
        return this.episodes;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public boolean isHasEpisodes() {
        return this.hasEpisodes;
    }

    public void setEpisodes(List<ContentEpisode> episodes) {
        this.episodes = episodes;
    }

    public void setHasEpisodes(boolean hasEpisodes) {
        this.hasEpisodes = hasEpisodes;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
