/*
 * A plain value holder for a video's duration, cover URL and source URL, with a getter and a
 * setter for each field and no derived logic, serializable along with the other data beans.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class Video extends BaseData implements Serializable {
    private long duration;
    private String coverURL;
    private String sourceURL;

    public String getCoverURL() {
        return coverURL;
    }

    public long getDuration() {
        return duration;
    }

    public String getSourceURL() {
        return sourceURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSourceURL(String sourceURL) {
        this.sourceURL = sourceURL;
    }
}
