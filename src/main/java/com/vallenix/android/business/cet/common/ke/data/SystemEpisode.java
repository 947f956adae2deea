/*
 * Episode subtype that adds a reservation flag, a flag for a real or simulated live episode, a
 * subtitle, a student count, a lecture id and a chat id. It also keeps four transient local fields
 * for client-side bookkeeping; Java serialization skips transient fields. writeJson serializes the
 * object through JsonHelper. No setter checks its value, so isReserved and isFakeLiveEpisode
 * accept any int, not just the constants.
 */
package com.vallenix.android.business.cet.common.ke.data;

import com.vallenix.android.business.ke.data.Episode;

import unnamed.JsonHelper;

public class SystemEpisode extends Episode {
    /**
     * RESERVED and UNRESERVED apply to isReserved, and TRUE_LIVE and FAKE_LIVE to
     * isFakeLiveEpisode. The two pairs share the values 0 and 1, so comparing the wrong field with
     * a constant still compiles and can match.
     */
    public static final int RESERVED = 1;
    public static final int UNRESERVED = 0;
    public static final int TRUE_LIVE = 0;
    public static final int FAKE_LIVE = 1;

    /** 0：不预约，1：预约 */
    private int isReserved;
    /** 0：正常直播课，1：模拟直播课 */
    private int isFakeLiveEpisode;
    private String subTitle;
    private int studentCnt;
    private long lectureId;
    private String chatId;
    /**
     * These two start at -1, not 0, so a check such as index >= 0 treats a fresh object as having
     * no index until its setter is called.
     */
    private transient int localPlayBackIndex = -1;
    private transient int localComingBackIndex = -1;
    /**
     * Defaults to 0, and localEpisodeTime defaults to null.
     */
    private transient long localCurrentTime;
    private transient String localEpisodeTime;

    public String getChatId() {
        return chatId;
    }

    public int getIsFakeLiveEpisode() {
        return isFakeLiveEpisode;
    }

    public int getIsReserved() {
        return isReserved;
    }

    public long getLectureId() {
        return lectureId;
    }

    public int getLocalComingBackIndex() {
        return localComingBackIndex;
    }

    public long getLocalCurrentTime() {
        return localCurrentTime;
    }

    public String getLocalEpisodeTime() {
        return localEpisodeTime;
    }

    public int getLocalPlayBackIndex() {
        return localPlayBackIndex;
    }

    public int getStudentCnt() {
        return studentCnt;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setIsFakeLiveEpisode(int isFakeLiveEpisode) {
        this.isFakeLiveEpisode = isFakeLiveEpisode;
    }

    public void setIsReserved(int isReserved) {
        this.isReserved = isReserved;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    public void setLocalComingBackIndex(int localComingBackIndex) {
        this.localComingBackIndex = localComingBackIndex;
    }

    public void setLocalCurrentTime(long localCurrentTime) {
        this.localCurrentTime = localCurrentTime;
    }

    public void setLocalEpisodeTime(String localEpisodeTime) {
        this.localEpisodeTime = localEpisodeTime;
    }

    public void setLocalPlayBackIndex(int localPlayBackIndex) {
        this.localPlayBackIndex = localPlayBackIndex;
    }

    /**
     * Overrides Episode's writeJson and passes this object to JsonHelper, so the serialized form
     * comes from the SystemEpisode instance itself.
     */
    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
