/*
 * One entry of the enrollment list. It holds the jam id, subject, time window and duration,
 * enrollment mode, count and status, a position breakdown and an optional promotional Advert. Most
 * fields are private and reached through accessors, while startTime, endTime and prefix are
 * public. jamDuration and the Advert have getters only, with no setters.
 */
package com.vallenix.android.split.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

public class JamEnrollItem extends BaseData {
    /**
     * The field keeps the short name dt, while its accessors are named DeltaTime.
     */
    private long dt;
    public long endTime;
    private int enrollMode;
    private int enrollNumber;
    private long jamDuration;
    private JamEnrollPosition jamEnrollPositionVO;
    /**
     * JamEnrollInfo.getEnrollIds collects this value from each item.
     */
    private int jamId;
    private Advert jamPopularVO;
    public String prefix;
    public long startTime;
    private int status;
    private String subject;
    private String timeInfo;

    public long getDeltaTime() {
        return dt;
    }

    public int getEnrollMode() {
        return enrollMode;
    }

    public int getEnrollNumber() {
        return enrollNumber;
    }

    public long getJamDuration() {
        return jamDuration;
    }

    public JamEnrollPosition getJamEnrollPosition() {
        return jamEnrollPositionVO;
    }

    public int getJamId() {
        return jamId;
    }

    public Advert getJamPopular() {
        return jamPopularVO;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setDeltaTime(long dt) {
        this.dt = dt;
    }

    public void setEnrollMode(int enrollMode) {
        this.enrollMode = enrollMode;
    }

    public void setEnrollNumber(int enrollNumber) {
        this.enrollNumber = enrollNumber;
    }

    public void setJamEnrollPosition(JamEnrollPosition jamEnrollPositionVO) {
        this.jamEnrollPositionVO = jamEnrollPositionVO;
    }

    public void setJamId(int jamId) {
        this.jamId = jamId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    /**
     * Holds an image string and a link string, readable through getters only.
     */
    public static class Advert extends BaseData {
        private String jamPopularImage;
        private String jamPopularUrl;

        public String getJamPopularImage() {
            return jamPopularImage;
        }

        public String getJamPopularUrl() {
            return jamPopularUrl;
        }
    }
}
