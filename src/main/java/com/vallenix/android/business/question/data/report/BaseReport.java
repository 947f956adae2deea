/*
 * Base type for exercise reports, made of plain fields for counts, timing, ids, full mark, name
 * and a keypoint array typed by K. Apart from getFullMarkStr, which formats the full mark as text,
 * it has only getters and setters. name and questionCount are public, so other code can read or
 * change them directly without going through the setters.
 */
package com.vallenix.android.business.question.data.report;

import com.vallenix.android.business.question.data.BaseKeypoint;
import com.vallenix.android.common.data.BaseData;

import java.math.BigDecimal;

public abstract class BaseReport<K extends BaseKeypoint<?>> extends BaseData {

    private int answerCount;
    private int correctCount;
    private long createdTime;
    private int elapsedTime;
    private long exerciseId;
    private double fullMark;
    public String name;
    public int questionCount;
    /**
     * K is bound to BaseKeypoint, so a subclass such as ExerciseReport fixes it to its own
     * keypoint type and gets typed keypoints back.
     */
    private K[] keypoints;
    private int userId;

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

    public String getFullMarkStr() {
        // String.valueOf gives the double's shortest decimal text, so BigDecimal does not carry
        // binary noise, and stripping zeros drops a needless fraction: 100.0 becomes "100" and 7.5
        // stays "7.5". toPlainString avoids exponent form, so 1000.0 prints "1000" instead of
        // "1E+3".
        return new BigDecimal(String.valueOf(fullMark)).stripTrailingZeros().toPlainString();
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
