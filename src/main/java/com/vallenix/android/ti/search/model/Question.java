package com.vallenix.android.ti.search.model;

import com.vallenix.android.common.data.BaseData;

import unnamed.e58;

public class Question extends BaseData {

    @e58(name = "type")
    public int type;

    @e58(name = "materialId")
    public int materialId;

    @e58(name = "stemSnippet")
    public String stemSnippet;

    @e58(name = "materialSnippet")
    public String materialSnippet;

    @e58(name = "videoStatus")
    public int videoStatus;

    /**
     * Bound to the coursePrefix key despite the field name.
     */
    @e58(name = "coursePrefix")
    public String tiCourse;

    @e58(name = "questionId")
    public long questionId;

    @e58(name = "category")
    public int category;

    @e58(name = "source")
    public String source;

    @e58(name = "picUrl")
    public String picUrl;

    @e58(name = "logUrl")
    public String logUrl;

    public String encodeCheckInfo;

    /**
     * Any non-zero videoStatus counts as having video.
     */
    public boolean hasVideo() {
        return videoStatus != 0;
    }

    /**
     * A non-zero materialId alone is what makes this a material question.
     */
    public boolean isMaterialQuestion() {
        return materialId != 0;
    }
}
