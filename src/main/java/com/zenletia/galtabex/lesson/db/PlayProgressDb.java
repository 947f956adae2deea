/*
 * Holds the latest playback state kept for one lesson: token, timestamp, lesson id, position,
 * total length, progress type and stime. Each value sits in a public field that also has a getter
 * and setter. The object is built from every value, from a PlayProgressUploadItemBean.Progress
 * plus a token, or empty and then filled through setters.
 */
package com.zenletia.galtabex.lesson.db;

import com.zenletia.galtabex.common.model.playprogress.bean.PlayProgressUploadItemBean;

/**
 * 播放进度记录课程最近一次播放的一些信息
 */
public class PlayProgressDb {

    /**
     * Unlike the other fields, _id is private, so only get_id and set_id reach it; the bean and
     * no-arg constructors leave it null.
     */
    private Long _id;

    /**
     * 播放课程所用的token
     */
    public String token;
    /**
     * 播放时间戳
     */
    public long ct;

    /**
     * 上一次播放的课程id
     */
    public long lessonId;
    /**
     * 上一次播放的播放进度
     */
    public long progress;
    /**
     * 上一次播放的课程总时长
     */
    public long totaltime;
    /**
     * 播放进度的类型
     */
    public String type;

    public long stime;

    /**
     * Parameter order differs from field order: type comes before progress, and five long values
     * follow in a row. Swapping any of progress, totaltime, lessonId, ct or stime still compiles.
     */
    public PlayProgressDb(Long _id, String token, String type, long progress,
            long totaltime, long lessonId, long ct, long stime) {
        this._id = _id;
        this.token = token;
        this.type = type;
        this.progress = progress;
        this.totaltime = totaltime;
        this.lessonId = lessonId;
        this.ct = ct;
        this.stime = stime;
    }

    /**
     * Copies ct, lessonId, progress, totaltime, type and stime from progress, which must not be
     * null; _id is left unset.
     */
    public PlayProgressDb(PlayProgressUploadItemBean.Progress progress,String token) {
        this.token = token;
        this.ct = progress.ct;
        this.lessonId = progress.lessonId;
        this.progress = progress.progress;
        this.totaltime = progress.totaltime;
        this.type = progress.type;
        this.stime = progress.stime;
    }

    /**
     * All long fields start at 0, and token, type and _id start as null.
     */
    public PlayProgressDb() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getProgress() {
        return this.progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getTotaltime() {
        return this.totaltime;
    }

    public void setTotaltime(long totaltime) {
        this.totaltime = totaltime;
    }

    public long getLessonId() {
        return this.lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public long getCt() {
        return this.ct;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public long getStime() {
        return this.stime;
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

}
