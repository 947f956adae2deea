/*
 * Holds a note's title, last update time as a long, page count and download URL, and exposes each
 * of them only through a getter.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist.note;

import com.vallenix.android.common.data.BaseData;

public class Note extends BaseData {
    private String title;
    private long recentUpdatedTime;
    private int pageCount;
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getPageCount() {
        return pageCount;
    }

    public long getRecentUpdatedTime() {
        return recentUpdatedTime;
    }

    public String getTitle() {
        return title;
    }
}
