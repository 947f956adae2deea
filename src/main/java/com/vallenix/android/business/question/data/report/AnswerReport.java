/*
 * Carries one question's result inside a report: its id, a status code, and a category read from
 * the JSON key category. The is* checks pass the status to AnswerStateUtils, and isWrong also
 * requires a non-zero questionId.
 */
package com.vallenix.android.business.question.data.report;

import com.vallenix.android.common.data.BaseData;

import unnamed.AnswerStateUtils;
import com.squareup.moshi.Json;

public class AnswerReport extends BaseData {

    private long questionId;
    private int status;
    /**
     * Both position fields are transient, so JSON conversion skips them and they must be filled in
     * locally.
     */
    public transient int indexInLine;
    public transient int indexInTotal;

    @Json(name = "category")
    private int cetCategory;

    public int getCetCategory() {
        return cetCategory;
    }

    public long getQuestionId() {
        return questionId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCannotAnswer() {
        return AnswerStateUtils.isCannotAnswer(status);
    }

    public boolean isCorrect() {
        return AnswerStateUtils.isCorrect(status);
    }

    public boolean isNoAnswer() {
        return AnswerStateUtils.isNoAnswer(status);
    }

    /**
     * 答错了
     */
    public boolean isWrong() {
        // Both wrong and partly wrong statuses count, but a result with questionId 0 is never
        // wrong.
        return questionId != 0 && (AnswerStateUtils.isWrong(status) || AnswerStateUtils.isPartlyWrong(status));
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
