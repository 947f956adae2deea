package com.vallenix.android.ti.search.model;

import com.vallenix.android.common.data.BaseData;

import unnamed.e58;

public class Paper extends BaseData {

    @e58(name = "courseId")
    public int courseId;

    @e58(name = "paperId")
    public long paperId;

    @e58(name = "paperNameSnippet")
    public String paperNameSnippet;

    @e58(name = "videoStatus")
    public int videoStatus;

    public String encodeCheckInfo;

    /**
     * Any non-zero videoStatus counts as having video, whatever its value.
     */
    public boolean hasVideo() {
        return videoStatus != 0;
    }
}
