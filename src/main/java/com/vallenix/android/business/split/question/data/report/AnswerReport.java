/*
 * Holds one question's result within a report: the JSON fields category, questionId and status,
 * plus two position indexes that are assigned in code. AnswerStatusUtils decodes the status.
 * isWrong adds a guard so that an entry without a question id never counts as wrong.
 */
package com.vallenix.android.business.split.question.data.report;

import com.vallenix.android.common.data.BaseData;

import unnamed.AnswerStatusUtils;
import com.squareup.moshi.Json;

public class AnswerReport extends BaseData {

    @Json(name = "category")
    private int cetCategory;

    private long questionId;
    /**
     * Both indexes are transient, so field-based serialization skips them, and they have no
     * setter, so callers assign them directly.
     */
    public transient int indexInTotal; // 在一组题里
    public transient int indexInLine; // 某知识点/考点题目排序
    private int status;

    public boolean isWrong() {
        return questionId != 0 && (AnswerStatusUtils.isWrong(status) || AnswerStatusUtils.isPartiallyWrong(status));
    }

    // getter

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
        return AnswerStatusUtils.isCannotAnswer(status);
    }

    public boolean isCorrect() {
        return AnswerStatusUtils.isCorrect(status);
    }

    public boolean isNoAnswer() {
        return AnswerStatusUtils.isNoAnswer(status);
    }

    // setter

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
