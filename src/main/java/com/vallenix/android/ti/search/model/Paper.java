/*
 * Moshi model of one paper search hit, carried in PaperPage.items. hasVideo treats any nonzero
 * videoStatus as having a video.
 */
package com.vallenix.android.ti.search.model;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class Paper extends BaseData {

    @Json(name = "courseId")
    public int courseId;

    @Json(name = "paperId")
    public long paperId;

    @Json(name = "paperNameSnippet")
    public String paperNameSnippet;

    @Json(name = "videoStatus")
    public int videoStatus;

    public String encodeCheckInfo;

    public boolean hasVideo() {
        return videoStatus != 0;
    }
}
