/*
 * Adds an int score, read and set through its accessors, to BaseStatisticData's fields.
 */
package com.vallenix.android.business.cet.common.dailytask.data.statistics;

/**
 * One day's forecast score.
 */
public class ScoreData extends BaseStatisticData {

    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
