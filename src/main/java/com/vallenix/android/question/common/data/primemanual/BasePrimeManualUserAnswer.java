/*
 * Abstract base for a reviewed answer record: ids linking it to a sheet, exercise, question, user
 * and teacher, the answer text, reviewer remarks, analyses, elapsed time, creation time and score.
 * Fields are read through getters only, apart from answerType, which is public and mapped from the
 * JSON key subjectAnswerType.
 */
package com.vallenix.android.question.common.data.primemanual;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public abstract class BasePrimeManualUserAnswer extends BaseData {

    private long sheetId;
    private long exerciseId;
    private long questionId;

    /**
     * Public and renamed for Moshi, so it is read and written directly instead of through a
     * getter.
     */
    @Json(name = "subjectAnswerType")
    public int answerType;

    private int status;
    private String answer;

    /**
     * 优点.
     */
    private String advantage;

    /**
     * 缺点.
     */
    private String disadvantage;

    private int userId;
    private int teacherId;
    private String answerComments;

    private int elapsedTime;
    private String questionAnalysis;
    private String globalAnalysis;
    private long createTime;

    /**
     * 批注分数
     */
    private double score;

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
     * A status of exactly 1 counts as reviewed; any other value, including the default 0, does
     * not.
     */
    public boolean isReview() {
        return status == 1;
    }
}
