/*
 * Answer statistics for one question: its id, correct ratio, answer, total and wrong counts, and
 * the most frequent wrong answer. Every value is stored as given. The ratio is not derived from
 * the counts here, so callers keep them consistent.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

public class QuestionMeta extends BaseData {
    private long id;
    /**
     * Stored as given, with no range check and no link to the counts below.
     */
    private double correctRatio;

    private int answerCount;
    private int totalCount;
    private int wrongCount;

    /**
     * Null until set, since nothing here assigns a default.
     */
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
