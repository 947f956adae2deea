/*
 * Extends ShenlunExerciseReport with manually graded answers and a coaching flag, and redefines
 * getAnswerCount to use them.
 */
package com.vallenix.android.split.question.common.data.primemanual;

import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.List;

import unnamed.AnswerStatusUtils;
import unnamed.CollectionUtils;
import com.squareup.moshi.Json;

public class PrimeManualExerciseReport extends ShenlunExerciseReport {
    @Json(name = "manualRuleQuestionReviews")
    private List<PrimeManualUserAnswer> primeManualUserAnswers;
    private int coachStatus; // 1：已经点评

    /**
     * Returns 0 when there are no manual answers, even if an answer sheet exists. Otherwise it
     * counts answer sheet entries whose status is not unanswered. Only when the sheet is empty
     * does it fall back to counting manual answers that hold text or images. For example, three
     * sheet entries with one unanswered give 2.
     */
    @Override
    public int getAnswerCount() {
        if (CollectionUtils.isEmptyCollection(primeManualUserAnswers)) {
            return 0;
        }
        if (CollectionUtils.isNotEmptyArray(getAnswers())) {
            int answeredCount = 0;
            for (AnswerReport answer : getAnswers()) {
                if (!AnswerStatusUtils.isUnanswered(answer.getStatus())) {
                    answeredCount++;
                }
            }
            return answeredCount;
        }
        // 无提交答题卡
        int answeredCount = 0;
        for (PrimeManualUserAnswer answer : primeManualUserAnswers) {
            if (answer.isAnswered()) {
                answeredCount++;
            }
        }
        return answeredCount;
    }

    public List<PrimeManualUserAnswer> getPrimeManualUserAnswers() {
        return primeManualUserAnswers;
    }

    /**
     * True only when coachStatus is 1.
     */
    public boolean isReviewed() {
        return coachStatus == 1;
    }
}
