/*
 * Full manually graded answer that adds coach comments, image answers with their annotations, and
 * a review string to the smartpen answer. isAnswered decides whether the user answered at all,
 * which PrimeManualExerciseReport relies on when no answer sheet is present. Each ImgAnswerReview
 * parses its own annotation JSON lazily and caches the result.
 */
package com.vallenix.android.split.question.common.data.primemanual;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.Types;
import unnamed.JsonUtil2;

public class PrimeManualUserAnswer extends PrimeManualSmartpenUserAnswer {
    public String teacherComments; // 教练点评

    /**
     * 图片答案及批注
     */
    public List<ImgAnswerReview> imgAnswerReviewList;

    private String review;

    /**
     * Nothing in this class sets these two fields, and as transient fields they stay null after
     * JSON parsing until assigned.
     */
    public transient QuestionAnalysis attachedQuestionAnalysis; // 不参与序列化

    public transient PrimeManualExerciseReport attachedPrimeManualExerciseReport; // 不参与序列化

    /**
     * Any one of a text answer, a plain image answer or a non-empty image review list is enough;
     * score and status are not consulted.
     */
    public boolean isAnswered() {
        return CollectionUtils.isNotEmptyString(getAnswer()) || CollectionUtils.isNotEmptyString(pureAnswerImageUrl)
                || CollectionUtils.isNotEmptyCollection(imgAnswerReviewList);
    }

    public String getReview() {
        return review;
    }

    public static class ImgAnswerReview extends BaseData {
        public String imgAnswer; // 我的答案图片
        public String imgReview; // 批注图片

        // imgReviewDetail 批注，json格式
        @Json(ignore = true)
        private List<MarkData> markDataList;
        private String imgReviewDetail;

        /**
         * Parses imgReviewDetail once and keeps the list in markDataList. Later calls return that
         * same list even if it was modified, and an empty string caches an empty list.
         */
        public List<MarkData> getImgReviewDetail() {
            if (markDataList != null) {
                return markDataList;
            }
            if (CollectionUtils.isEmptyString(imgReviewDetail)) {
                return markDataList = new ArrayList<>();
            }
            return markDataList = JsonUtil2.fromJsonType(imgReviewDetail,
                    Types.newParameterizedType(List.class, MarkData.class));
        }
    }
}
