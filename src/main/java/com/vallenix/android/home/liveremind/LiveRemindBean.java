/*
 * Data models for home page live reminders. LiveRemindBean accumulates live episodes, a prompt and
 * a today-reminder for display. RemindInstantResp bundles a reminder type with either a
 * live-episode reminder or a today reminder. LiveEpisodeBean describes one episode entry. The
 * outer bean starts with non-null defaults and rejects null or empty input in its mutators, so
 * callers can read its list and today reminder without null checks.
 */
package com.vallenix.android.home.liveremind;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

public class LiveRemindBean extends BaseData {

    /**
     * An empty prompt, an empty list and a fresh reminder by default, so the getters return
     * non-null values until the setters change them.
     */
    private String livePrompt = "";
    private List<LiveEpisodeBean> liveEpisodeList = new ArrayList<>();
    private TodayEpisodeReminder todayEpisodeReminder = new TodayEpisodeReminder();

    /**
     * Appends without checks, so null or duplicate entries are kept as given.
     */
    public void addLiveEpisodeBean(LiveEpisodeBean liveEpisodeBean) {
        liveEpisodeList.add(liveEpisodeBean);
    }

    /**
     * An empty argument is skipped. Otherwise the entries are appended to the existing ones in
     * order, not used to replace them; e.g. a list of 2 added after 3 entries leaves 5.
     */
    public void addLiveEpisodeBean(List<LiveEpisodeBean> liveEpisodeList) {
        if (CollectionUtils.isEmpty(liveEpisodeList)) {
            return;
        }

        this.liveEpisodeList.addAll(liveEpisodeList);
    }

    /**
     * Returns the live list itself, so changes the caller makes show up in this bean.
     */
    public List<LiveEpisodeBean> getLiveEpisodeList() {
        return liveEpisodeList;
    }

    public String getLivePrompt() {
        return livePrompt;
    }

    public TodayEpisodeReminder getTodayEpisodeReminder() {
        return todayEpisodeReminder;
    }

    /**
     * Unlike setTodayEpisodeReminder, this accepts null and so can replace the empty default.
     */
    public void setLivePrompt(String livePrompt) {
        this.livePrompt = livePrompt;
    }

    /**
     * Null is ignored so the existing reminder (the default one at first) stays in place.
     */
    public void setTodayEpisodeReminder(TodayEpisodeReminder todayEpisodeReminder) {
        if (todayEpisodeReminder == null) {
            return;
        }
        this.todayEpisodeReminder = todayEpisodeReminder;
    }

    /**
     * Whether any episodes fall on today, with the prompt to show for them. Both are null or false
     * until set.
     */
    public static class TodayEpisodeReminder extends BaseData {
        private boolean hasEpisodesToday;
        private String prompt;

        public String getPrompt() {
            return prompt;
        }

        public boolean isHasEpisodesToday() {
            return hasEpisodesToday;
        }

        public void setHasEpisodesToday(boolean hasEpisodesToday) {
            this.hasEpisodesToday = hasEpisodesToday;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }
    }

    /**
     * A reminder response: a type string and the two kinds of reminder payload. No field has a
     * default, so each getter can return null.
     */
    public static class RemindInstantResp extends BaseData {
        private String reminderType;
        private LiveEpisodeReminder liveEpisodeReminder;
        private TodayEpisodeReminder todayEpisodeReminder;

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

    /**
     * Episodes currently live, a prompt, and a flag saying whether any are live. The flag is
     * stored separately and is not derived from the list.
     */
    public static class LiveEpisodeReminder extends BaseData {
        private List<LiveEpisodeBean> liveEpisodes;
        private String prompt;
        private boolean hasEpisodesLive;

        public List<LiveEpisodeBean> getLiveEpisodes() {
            return liveEpisodes;
        }

        public String getPrompt() {
            return prompt;
        }

        public boolean isHasEpisodesLive() {
            return hasEpisodesLive;
        }

        public void setHasEpisodesLive(boolean hasEpisodesLive) {
            this.hasEpisodesLive = hasEpisodesLive;
        }

        public void setLiveEpisodes(List<LiveEpisodeBean> liveEpisodes) {
            this.liveEpisodes = liveEpisodes;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }
    }


    /**
     * One reminder entry: the episode plus its business id and type, content id, title and type,
     * course id and prefix. Numeric fields default to 0 until set.
     */
    public static class LiveEpisodeBean extends BaseData {
        private Episode episode;
        private String bizId;
        private int bizType;
        private long contentId;
        private String contentTitle;
        private String contentType;
        private long courseId;
        private String kePrefix;

        public String getBizId() {
            return bizId;
        }

        public int getBizType() {
            return bizType;
        }

        public long getContentId() {
            return contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getContentType() {
            return contentType;
        }

        public long getCourseId() {
            return courseId;
        }

        public Episode getEpisode() {
            return episode;
        }

        public String getKePrefix() {
            return kePrefix;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public void setContentId(long contentId) {
            this.contentId = contentId;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setEpisode(Episode episode) {
            this.episode = episode;
        }

        public void setKePrefix(String kePrefix) {
            this.kePrefix = kePrefix;
        }
    }
}
