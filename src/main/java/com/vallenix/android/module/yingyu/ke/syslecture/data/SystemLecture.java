/*
 * Data holder for one lecture: identifying and descriptive values, a paid flag, single episodes
 * and three separate episode lists, plus a time value, flags, a message and a router string. Six
 * fields have getters only. The time, the three lists, the today flag and the pop-join message,
 * flag and router also have setters, so code holding an instance can replace those after it is
 * built.
 */
package com.vallenix.android.module.yingyu.ke.syslecture.data;

import com.vallenix.android.business.cet.common.ke.data.SystemEpisode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class SystemLecture extends BaseData {
    private long lectureId;
    private String img;
    private String details;
    /**
     * A single SystemEpisode kept apart from the episodes list; nothing in this class links it to
     * any entry of the lists.
     */
    private SystemEpisode episode;
    private boolean hasPaid;
    private List<SystemEpisode> episodes;
    private long currentTime;
    private boolean today;
    private SystemEpisode replayEpisode;
    private boolean popJoin;
    private String popJoinMsg;
    private String router;

    /**
     * latestEpisodes and nextEpisodes are list fields separate from episodes; each setter replaces
     * its own reference independently, so the three lists need not share elements.
     */
    private List<SystemEpisode> latestEpisodes;
    private List<SystemEpisode> nextEpisodes;

    public long getCurrentTime() {
        return currentTime;
    }

    public String getDetails() {
        return details;
    }

    public SystemEpisode getEpisode() {
        return episode;
    }

    public List<SystemEpisode> getEpisodes() {
        return episodes;
    }

    public String getImg() {
        return img;
    }

    public List<SystemEpisode> getLatestEpisodes() {
        return latestEpisodes;
    }

    public long getLectureId() {
        return lectureId;
    }

    public List<SystemEpisode> getNextEpisodes() {
        return nextEpisodes;
    }

    public String getPopJoinMsg() {
        return popJoinMsg;
    }

    public SystemEpisode getReplayEpisode() {
        return replayEpisode;
    }

    public String getRouter() {
        return router;
    }

    /**
     * Getter for hasPaid; there is no setter, so none of this class's methods can change the
     * value.
     */
    public boolean isHasPaid() {
        return hasPaid;
    }

    public boolean isPopJoin() {
        return popJoin;
    }

    public boolean isToday() {
        return today;
    }

    /**
     * Overwrites the stored time value as given, with no unit conversion or range check.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setEpisodes(List<SystemEpisode> episodes) {
        this.episodes = episodes;
    }

    public void setLatestEpisodes(List<SystemEpisode> latestEpisodes) {
        this.latestEpisodes = latestEpisodes;
    }

    public void setNextEpisodes(List<SystemEpisode> nextEpisodes) {
        this.nextEpisodes = nextEpisodes;
    }

    public void setPopJoin(boolean popJoin) {
        this.popJoin = popJoin;
    }

    public void setPopJoinMsg(String popJoinMsg) {
        this.popJoinMsg = popJoinMsg;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
