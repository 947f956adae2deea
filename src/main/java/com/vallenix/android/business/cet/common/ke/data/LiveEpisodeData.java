/*
 * Plain data record for one live episode entry, used as an element of LiveEpisodeReminder's list.
 * It carries a business type and id, kePrefix, content id, type and title, a course id and a
 * nested Episode. Every field is private and has a getter and a setter that store the value
 * without checks.
 */
package com.vallenix.android.business.cet.common.ke.data;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.data.BaseData;

public class LiveEpisodeData extends BaseData {
    /**
     * Numeric fields that are never set read as 0, and object fields read as null.
     */
    private int bizType;
    private long bizId;
    private String kePrefix;
    private long contentId;
    private String contentType;
    private String contentTitle;
    private long courseId;
    /**
     * getEpisode returns the stored reference, so changes made through it change this record.
     */
    private Episode episode;

    public long getBizId() {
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

    public void setBizId(long bizId) {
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
