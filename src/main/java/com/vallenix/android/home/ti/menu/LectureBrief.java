/*
 * Holds a lecture's id, title, start and end times, status codes and comment flags. It has only
 * getters, so its values come from deserialization and this class's own code never changes them.
 */
package com.vallenix.android.home.ti.menu;

import com.vallenix.android.common.data.BaseData;

public class LectureBrief extends BaseData {

    private long endTime;
    private long id;
    private boolean canComment;
    private boolean hasCommented;
    private int progressStatus;
    private long startTime;
    private int status;
    private String title;

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public boolean isHasCommented() {
        return hasCommented;
    }
}
