/*
 * Per-question answer statistics: a total count, an answer count, a wrong count, a correct ratio
 * and the most common wrong answer.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

/**
 * All fields are private with plain setters, and none of them checks ranges or how one count
 * relates to another.
 */
public class QuestionMeta extends BaseData {
    private long id;
    private int totalCount;
    private int answerCount;
    private int wrongCount;
    /**
     * Stored as given by setCorrectRatio; nothing here derives it from the counts or checks it
     * against them.
     */
    private double correctRatio;
    private Answer mostWrongAnswer;

    public int getAnswerCount() {
        return answerCount;
    }

    public double getCorrectRatio() {
        return correctRatio;
    }

    public long getId() {
        return id;
    }

    public Answer getMostWrongAnswer() {
        return mostWrongAnswer;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setCorrectRatio(double correctRatio) {
        this.correctRatio = correctRatio;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMostWrongAnswer(Answer mostWrongAnswer) {
        this.mostWrongAnswer = mostWrongAnswer;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }
}
