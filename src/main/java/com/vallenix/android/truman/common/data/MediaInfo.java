/*
 * An immutable media record holding an id, a duration and a list of ReplayPageToPoint entries.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

public class MediaInfo {
    private final int id;
    private final int duration;
    private final List<ReplayPageToPoint> pageToPoints;

    public MediaInfo(int id, long duration, List<ReplayPageToPoint> pageToPoints) {
        this.id = id;
        // The long duration is narrowed to int, so values outside the int range wrap instead of
        // failing.
        this.duration = (int) duration;
        this.pageToPoints = pageToPoints;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public List<ReplayPageToPoint> getPageToPoints() {
        return pageToPoints;
    }
}
