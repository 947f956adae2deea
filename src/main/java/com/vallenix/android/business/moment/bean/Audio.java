/*
 * Carries one audio track's metadata and playback state: an id, title and singer text, cover and
 * source URLs, a resume point, a length and an unread flag. Time values are stored as given and
 * scaled when read, so the getters and setters use different units.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class Audio extends BaseData implements Serializable{
    private long id;
    private String name;
    private String singer;
    private String coverURL;
    private String sourceURL;
    private int breakpoint;
    private int duration;
    private boolean unread;

    /**
     * Returns the stored value times 1000 in int arithmetic, so 95 comes back as 95000, and stored
     * values above 2147483 wrap around. setBreakpoint stores its argument unscaled, and
     * getDuration follows the same rule.
     */
    public int getBreakpoint() {
        return breakpoint * 1000;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public int getDuration() {
        return duration * 1000;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getSourceURL() {
        return sourceURL;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setBreakpoint(int breakpoint) {
        this.breakpoint = breakpoint;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSourceURL(String sourceURL) {
        this.sourceURL = sourceURL;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
