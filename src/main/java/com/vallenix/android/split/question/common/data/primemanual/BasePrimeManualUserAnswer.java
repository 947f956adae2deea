/*
 * Abstract base for a user's answer to a manually graded question: ids, the answer text, score,
 * grading status, timing and the grader's written analyses. Fields have no setters and are read
 * through getters. answerType is bound to the JSON key subjectAnswerType. Subclasses add image
 * answers and annotations.
 */
package com.vallenix.android.split.question.common.data.primemanual;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public abstract class BasePrimeManualUserAnswer extends BaseData {
    // 回答类型
    @Json(name = "subjectAnswerType")
    public int answerType;

    private long questionId;
    private long exerciseId;
    private long sheetId;
    private int teacherId;
    private int userId;
    private String answer;
    /**
     * Kept as a double, so fractional marks are preserved.
     */
    private double score;
    private int status; // 1：批改完成
    private long createTime;

    private String globalAnalysis; // 整体分析
    private String advantage; // 亮点分析
    private String disadvantage; // 不足分析
    private String questionAnalysis; // 专项分析

    private String answerComments; // 人工添加批注
    private int elapsedTime;

    public String getAdvantage() {
        return advantage;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerComments() {
        return answerComments;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDisadvantage() {
        return disadvantage;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public String getGlobalAnalysis() {
        return globalAnalysis;
    }

    public String getQuestionAnalysis() {
        return questionAnalysis;
    }

    public long getQuestionId() {
        return questionId;
    }

    public double getScore() {
        return score;
    }

    public long getSheetId() {
        return sheetId;
    }

    public int getStatus() {
        return status;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * True only when status is 1, the value marked as grading complete; any other status,
     * including the default 0, counts as not yet graded.
     */
    public boolean isReview() {
        return status == 1;
    }
}
