/*
 * Full manual review record: adds a per-image review list whose mark data is parsed lazily, review
 * text, teacher comments and transient links back to the owning report and question analysis, and
 * decides whether the user answered at all.
 */
package com.vallenix.android.question.common.data.primemanual;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.Types;
import unnamed.JsonUtil2;

public class PrimeManualUserAnswer extends PrimeManualSmartpenUserAnswer {

    public static class ImgAnswerReview extends BaseData {
        public String imgReview;
        public String imgAnswer;

        /**
         * {@code List<MarkData>}
         */
        private String imgReviewDetail;

        /**
         * Cache for the parsed mark data; transient and ignored by Moshi, so it never appears in
         * JSON.
         */
        @Json(ignore = true)
        private transient List<MarkData> markDataList;

        /**
         * Parses once, then keeps returning the cached list, so later changes to imgReviewDetail
         * are not seen.
         */
        public List<MarkData> getImgReviewDetail() {
            if (markDataList != null) {
                return markDataList;
            }

            if (CollectionUtils.isEmpty(imgReviewDetail)) {
                return markDataList = new ArrayList<>();
            }
            return markDataList = JsonUtil2.fromJsonType(imgReviewDetail, Types.newParameterizedType(List.class, MarkData.class));
        }
    }

    private String review;

    public List<ImgAnswerReview> imgAnswerReviewList;

    //隶属于PrimeManualExerciseReport
    public transient PrimeManualExerciseReport attachedPrimeManualExerciseReport;
    public transient QuestionAnalysis attachedQuestionAnalysis;

    /**
     * 对用户的评价。
     */
    public String teacherComments;

    /**
     * Any one of a text answer, a pure answer image or a non-empty image review list is enough to
     * count as answered.
     */
    public boolean isAnswered() {
        return CollectionUtils.isNotEmpty(getAnswer()) || CollectionUtils.isNotEmpty(pureAnswerImageUrl) || CollectionUtils.isNotEmpty(imgAnswerReviewList);
    }

    public String getReview() {
        return review;
    }
}
