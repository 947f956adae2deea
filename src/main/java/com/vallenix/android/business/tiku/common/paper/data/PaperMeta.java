/*
 * Aggregate figures for one paper, held as plain fields: the number of attempts, the highest and
 * average scores, a view count and a difficulty value. Paper exposes it through getPaperMeta.
 * highestScore and viewCount have getters only, so no setter here can change them.
 */
package com.vallenix.android.business.tiku.common.paper.data;

import com.vallenix.android.common.data.BaseData;

public class PaperMeta extends BaseData {

    private int exerciseCount;
    private double highestScore;
    private double averageScore;
    private int viewCount;
    private double difficulty;

    public double getAverageScore() {
        return averageScore;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public double getHighestScore() {
        return highestScore;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAverageScore(double averageScore) {
        this.averageScore = averageScore;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }
}
