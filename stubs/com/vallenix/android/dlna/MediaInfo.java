/*
 * Stand-in for the DLNA casting SDK's MediaInfo (an outside SDK, not served): the media handed to
 * the device search page. A plain record of the members the play pages set and the search/control
 * pages read; Serializable because it travels as a route parameter.
 */
package com.vallenix.android.dlna;

import java.io.Serializable;

public class MediaInfo implements Serializable {

    private int mediaType;
    private String mediaId;
    private String uri;
    private String mediaName;
    private long duration;
    private long progress;

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
