/*
 * Extends the essay exercise report with a coach status and the manual review records read from
 * the JSON key manualRuleQuestionReviews, and reworks the answered count around them.
 */
package com.vallenix.android.question.common.data.primemanual;

import com.vallenix.android.business.question.data.report.AnswerReport;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.List;

import unnamed.AnswerStateUtils;
import unnamed.CollectionUtils;
import com.squareup.moshi.Json;

/**
 * 包含阅卷点信息, 以及具体内容.
 */

public class PrimeManualExerciseReport extends ShenlunExerciseReport {
    private int coachStatus;

    @Json(name = "manualRuleQuestionReviews")
    private List<PrimeManualUserAnswer> primeManualUserAnswers;

    public List<PrimeManualUserAnswer> getPrimeManualUserAnswers() {
        return primeManualUserAnswers;
    }

    public boolean isReviewed() {
        return coachStatus == 1;
    }


    /**
     * Returns 0 whenever there are no review records, even if getAnswers has entries; otherwise
     * counts answered statuses in getAnswers when that list is non-empty, and falls back to
     * isAnswered on each record. Example: three answer reports with two answered statuses give 2.
     */
    @Override
    public int getAnswerCount() {
        if (CollectionUtils.isEmpty(primeManualUserAnswers)) {
            return 0;
        }

        int count = 0;
        if (CollectionUtils.isNotEmpty(getAnswers())) {
            for (AnswerReport answer : getAnswers()) {
                if (AnswerStateUtils.isAnswered(answer.getStatus())) {
                    count++;
                }
            }

        } else {
            for (PrimeManualUserAnswer answer : primeManualUserAnswers) {
                if (answer.isAnswered()) {
                    count++;
                }
            }
        }

        return count;
    }
}
