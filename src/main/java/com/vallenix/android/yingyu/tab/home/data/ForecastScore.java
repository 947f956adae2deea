/*
 * Carries a forecast score together with its change, a difference value, a full-score ceiling and
 * award fields. Score, change, difference and the tested flag have setters, while the award
 * fields, wallet address and ceiling are only read here.
 */
package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.common.data.BaseData;

public class ForecastScore extends BaseData {
    /**
     * Value of hasAward that marks an award; compare getHasAward() against this constant rather
     * than against a bare 1.
     */
    public static final int HAS_AWARD    = 1;

    private float  score;
    private float  scoreChange;
    private double scoreDiff;
    /**
     * Starts at 710 and nothing in this class reassigns it, so a score of 355 reads as half of the
     * ceiling.
     */
    private float  fullScore = 710f;
    private String awardTips;
    private int    hasAward;
    private String h5WalletUrl;
    private boolean hasTested;

    public String getAwardTips() {
        return awardTips;
    }

    public float getFullScore() {
        return fullScore;
    }

    public String getH5WalletUrl() {
        return h5WalletUrl;
    }

    public int getHasAward() {
        return hasAward;
    }

    public float getScore() {
        return score;
    }

    public float getScoreChange() {
        return scoreChange;
    }

    public double getScoreDiff() {
        return scoreDiff;
    }

    public boolean isHasTested() {
        return hasTested;
    }

    public void setHasTested(boolean hasTested) {
        this.hasTested = hasTested;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setScoreChange(float scoreChange) {
        this.scoreChange = scoreChange;
    }

    public void setScoreDiff(double scoreDiff) {
        this.scoreDiff = scoreDiff;
    }
}
