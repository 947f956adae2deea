/*
 * Shared base for exercise reports: counts, timing, the full mark, and an array of keypoints whose
 * type K each subclass chooses, as ExerciseReport does with ExerciseKeypointReport. Apart from
 * getFullMarkStr, every member stores or returns its value unchanged, and the keypoints array goes
 * in and out as the same reference.
 */
package com.vallenix.android.business.split.question.data.report;

import com.vallenix.android.business.split.question.data.BaseKeypoint;
import com.vallenix.android.common.data.BaseData;

import java.math.BigDecimal;

public abstract class BaseReport<K extends BaseKeypoint<?>> extends BaseData {
    private int answerCount;
    private int correctCount;
    private long createdTime;
    private int elapsedTime;
    private long exerciseId;
    private double fullMark;
    private K[] keypoints;
    /**
     * name and questionCount are public; ExerciseReport reads and writes questionCount directly to
     * cache a count summed from its chapters.
     */
    public String name;
    public int questionCount;
    private int userId;

    /**
     * Formats fullMark without trailing zeros or an exponent, so 100.0 gives "100" and 150.5 gives
     * "150.5". Going through String.valueOf keeps the double's short decimal form instead of its
     * full binary expansion. A NaN or infinite mark makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public String getFullMarkStr() {
        return new BigDecimal(String.valueOf(fullMark)).stripTrailingZeros().toPlainString();
    }

    // getter
    public int getAnswerCount() {
        return answerCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public double getFullMark() {
        return fullMark;
    }

    public K[] getKeypoints() {
        return keypoints;
    }

    public String getName() {
        return name;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getUserId() {
        return userId;
    }

    // setter

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setFullMark(double fullMark) {
        this.fullMark = fullMark;
    }

    public void setKeypoints(K[] keypoints) {
        this.keypoints = keypoints;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
