/*
 * Gathers what a lecture reminder shows: detail text, an image, a live prompt, a lecture id, a
 * paid flag, the current and replay episodes, and today's reminder. It also keeps a list of live
 * episodes that only grows through the two add methods. No method here removes from that list or
 * replaces it.
 */
package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.business.cet.common.ke.data.LiveEpisodeData;
import com.vallenix.android.business.cet.common.ke.data.TodayEpisodeReminder;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

public class HomeLectureRemind extends BaseData {
    private String details;
    private String img;
    private String livePrompt;
    private int lectureId;
    private boolean hasPaid;
    /**
     * Final and created in the constructor, so it is never null; the reference cannot be replaced,
     * only appended to.
     */
    private final List<LiveEpisodeData> liveEpisodeList;
    private Episode episode;
    private TodayEpisodeReminder todayEpisodeReminder;
    private Episode replayEpisode;

    /**
     * livePrompt starts as an empty string rather than null, so getLivePrompt returns a non-null
     * value until setLivePrompt is passed null.
     */
    public HomeLectureRemind() {
        this.livePrompt = "";
        this.liveEpisodeList = new ArrayList<LiveEpisodeData>();
    }

    /**
     * Appends without checks: a null bean or a duplicate is stored as given, since ArrayList
     * accepts both.
     */
    public void addLiveEpisodeBean(final LiveEpisodeData bean) {
        this.liveEpisodeList.add(bean);
    }

    /**
     * Returns early when CollectionUtils reports the list empty. Otherwise it appends all elements
     * in order after any existing ones and keeps duplicates.
     */
    public void addLiveEpisodeBean(final List<LiveEpisodeData> beans) {
        if (CollectionUtils.isListEmpty(beans)) {
            return;
        }
        this.liveEpisodeList.addAll(beans);
    }

    public String getDetails() {
        return this.details;
    }

    public Episode getEpisode() {
        return this.episode;
    }

    public String getImg() {
        return this.img;
    }

    public int getLectureId() {
        return this.lectureId;
    }

    public String getLivePrompt() {
        return this.livePrompt;
    }

    public Episode getReplayEpisode() {
        return this.replayEpisode;
    }

    public TodayEpisodeReminder getTodayEpisodeReminder() {
        return this.todayEpisodeReminder;
    }

    public boolean isHasPaid() {
        return this.hasPaid;
    }

    public void setDetails(final String details) {
        this.details = details;
    }

    public void setEpisode(final Episode episode) {
        this.episode = episode;
    }

    public void setHasPaid(final boolean hasPaid) {
        this.hasPaid = hasPaid;
    }

    public void setImg(final String img) {
        this.img = img;
    }

    public void setLectureId(final int lectureId) {
        this.lectureId = lectureId;
    }

    /**
     * Overwrites the empty default set by the constructor and accepts null.
     */
    public void setLivePrompt(final String livePrompt) {
        this.livePrompt = livePrompt;
    }

    public void setReplayEpisode(final Episode replayEpisode) {
        this.replayEpisode = replayEpisode;
    }

    public void setTodayEpisodeReminder(final TodayEpisodeReminder todayEpisodeReminder) {
        this.todayEpisodeReminder = todayEpisodeReminder;
    }
}
