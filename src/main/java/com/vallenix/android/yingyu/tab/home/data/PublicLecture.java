package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

/**
 * One public class episode on the home page: the episode id, its lecture, teacher, start time,
 * duration in seconds, whether it is live (mediaType 0) or recorded, its play status and whether
 * the user has joined.
 */
public class PublicLecture extends BaseData {
    private long id;
    private int lectureId;
    private int bizType;
    private String title;
    private Teacher teacher;
    private long startTime;
    private int duration;
    private int mediaType;
    private int playStatus;
    private boolean hasJoin;

    public long getId() {
        return id;
    }

    public int getLectureId() {
        return lectureId;
    }

    public int getBizType() {
        return bizType;
    }

    public String getTitle() {
        return title;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public boolean isHasJoin() {
        return hasJoin;
    }

    public void setHasJoin(boolean hasJoin) {
        this.hasJoin = hasJoin;
    }
}
