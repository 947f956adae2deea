/*
 * Top-level reminder payload that holds a live-episode reminder, a today-episode reminder and a
 * reminderType string. Nothing here ties the type string to which reminder is filled, and either
 * reminder reads as null until it is set.
 */
package com.vallenix.android.business.cet.common.ke.data;

import com.vallenix.android.common.data.BaseData;

public class RemindInstantData extends BaseData {
    private LiveEpisodeReminder liveEpisodeReminder;
    private TodayEpisodeReminder todayEpisodeReminder;
    /**
     * Free-form string, stored by its setter without checks.
     */
    private String reminderType;

    public LiveEpisodeReminder getLiveEpisodeReminder() {
        return liveEpisodeReminder;
    }

    public String getReminderType() {
        return reminderType;
    }

    public TodayEpisodeReminder getTodayEpisodeReminder() {
        return todayEpisodeReminder;
    }

    public void setLiveEpisodeReminder(LiveEpisodeReminder liveEpisodeReminder) {
        this.liveEpisodeReminder = liveEpisodeReminder;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setTodayEpisodeReminder(TodayEpisodeReminder todayEpisodeReminder) {
        this.todayEpisodeReminder = todayEpisodeReminder;
    }
}
