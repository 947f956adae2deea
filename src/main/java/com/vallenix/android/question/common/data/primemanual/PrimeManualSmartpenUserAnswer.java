/*
 * Smart pen answer that adds answer image URLs and mark data, kept as a JSON string and parsed on
 * demand into MarkData entries that each carry a score, full score, point and comment.
 */
package com.vallenix.android.question.common.data.primemanual;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.Types;
import unnamed.JsonUtil2;

/**
 * 智能笔答案。包括两种形式: 图片答案, 图片+批注答案.
 */

public class PrimeManualSmartpenUserAnswer extends BasePrimeManualUserAnswer {


    /**
     * {@code List<MarkData>}.
     */
    @Json(name = "dotData")
    private String markData;

    public static class PointF extends BaseData {
        public float x;
        public float y;
    }

    /**
     * 批注数据
     */
    public static class MarkData extends BaseData {
        public float fullScore;
        public float score;
        //批注点信息
        public PointF point;
        public String comment;
    }

    /**
     * {@code List<MarkData>}.
     */
    public List<MarkData> getMarkData() {
        // No caching: each call parses the string again and returns a new list, and an empty
        // string gives an empty list without parsing.
        if (CollectionUtils.isEmpty(markData)) {
            return new ArrayList<>();
        }

        return JsonUtil2.fromJsonType(markData, Types.newParameterizedType(List.class, MarkData.class));
    }

    /**
     * 有批改的图片.
     */
    @Json(name = "imgReview")
    public String markAnswerImageUrl;

    /**
     * 纯答案图片.
     */
    @Json(name = "imgAnswer")
    public String pureAnswerImageUrl;


}
