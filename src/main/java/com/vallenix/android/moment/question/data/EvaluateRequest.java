/*
 * Carries a rating of a question's answer: the question id, a numeric score and a free-text
 * remark. QuestionEvaluateActivity fills it from its rating bar and text box before submitting it.
 */
package com.vallenix.android.moment.question.data;

import com.vallenix.android.common.data.BaseData;

public class EvaluateRequest extends BaseData {
    private long questionId;

    // 评价分数
    private double score;

    private String remark;

    public long getQuestionId() {
        return questionId;
    }

    public String getRemark() {
        return remark;
    }

    public double getScore() {
        return score;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
