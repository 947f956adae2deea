/*
 * Moshi model of one question search hit, listed in QuestionPage.items. The JSON key coursePrefix
 * is read into tiCourse. hasVideo and isMaterialQuestion each test a numeric field against zero.
 */
package com.vallenix.android.ti.search.model;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class Question extends BaseData {

    @Json(name = "type")
    public int type;

    @Json(name = "materialId")
    public int materialId;

    @Json(name = "stemSnippet")
    public String stemSnippet;

    @Json(name = "materialSnippet")
    public String materialSnippet;

    @Json(name = "videoStatus")
    public int videoStatus;

    @Json(name = "coursePrefix")
    public String tiCourse;

    @Json(name = "questionId")
    public long questionId;

    @Json(name = "category")
    public int category;

    @Json(name = "source")
    public String source;

    @Json(name = "picUrl")
    public String picUrl;

    @Json(name = "logUrl")
    public String logUrl;

    public String encodeCheckInfo;

    public boolean hasVideo() {
        return videoStatus != 0;
    }

    public boolean isMaterialQuestion() {
        return materialId != 0;
    }
}
