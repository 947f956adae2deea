/*
 * Adds image answers and pen annotations to the manual answer, keeping the annotations as a JSON
 * string that getMarkData parses into MarkData items on every call.
 */
package com.vallenix.android.split.question.common.data.primemanual;

import android.graphics.PointF;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.Types;
import unnamed.JsonUtil2;

public class PrimeManualSmartpenUserAnswer extends BasePrimeManualUserAnswer {
    @Json(name = "imgAnswer")
    public String pureAnswerImageUrl; // 纯图片答案

    @Json(name = "imgReview")
    public String markAnswerImageUrl; // 批注图片

    @Json(name = "dotData")
    private String markData; // 人工批注

    /**
     * A null or empty string yields a new empty list; otherwise the string is parsed afresh each
     * time, so every call returns a new list and edits to it are not kept.
     */
    public List<MarkData> getMarkData() {
        if (CollectionUtils.isEmptyString(markData)) {
            return new ArrayList<>();
        }
        return JsonUtil2.fromJsonType(markData, Types.newParameterizedType(List.class, MarkData.class));
    }

    public static class MarkData extends BaseData {
        public String comment; // 批注信息

        public float score; // 得分
        public float fullScore; // 单点满分

        public PointF point; // 批注点位
    }
}
