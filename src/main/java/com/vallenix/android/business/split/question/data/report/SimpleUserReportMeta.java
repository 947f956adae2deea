/*
 * Ranking and score-distribution fields shared with SimpleUserReport. The fields are public and
 * are also exposed through getters and some setters, while set copies another instance's values
 * into this one field by field.
 */
package com.vallenix.android.business.split.question.data.report;

import com.vallenix.android.common.data.BaseData;

public class SimpleUserReportMeta extends BaseData {

    public double avgForecastScore;
    public int countRankIndex; // 正确题数排名
    public int fullMark; // 科目满分
    public double maxForecastScore;
    public int maxQuestionCount; // 用户做过的最大的题量
    /**
     * SimpleUserReport.hasScoreRankIndex treats this as a rank only when it is above 0.
     */
    public int scoreRankIndex;
    public double sigma; // 平均线百分比，可能大于100%
    public int totalUserCount;
    public int userId;

    /**
     * Overwrites all nine fields of this class from that through its getters, so a subclass that
     * overrides them changes what is copied. Fields declared in SimpleUserReport, such as
     * answerCount or trends, are left untouched. All copied fields are primitives, so the two
     * objects share no state afterwards, and a null argument throws NullPointerException.
     */
    public void set(SimpleUserReportMeta that) {
        this.userId = that.getUserId();
        this.maxForecastScore = that.getMaxForecastScore();
        this.avgForecastScore = that.getAvgForecastScore();
        this.maxQuestionCount = that.getMaxQuestionCount();
        this.totalUserCount = that.getTotalUserCount();
        this.scoreRankIndex = that.getScoreRankIndex();
        this.countRankIndex = that.getCountRankIndex();
        this.sigma = that.getSigma();
        this.fullMark = that.getFullMark();
    }

    // getter


    public double getAvgForecastScore() {
        return avgForecastScore;
    }


    public int getCountRankIndex() {
        return countRankIndex;
    }

    public int getFullMark() {
        return fullMark;
    }

    public double getMaxForecastScore() {
        return maxForecastScore;
    }

    public int getMaxQuestionCount() {
        return maxQuestionCount;
    }

    public int getScoreRankIndex() {
        return scoreRankIndex;
    }

    public double getSigma() {
        return sigma;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public int getUserId() {
        return userId;
    }

    // setter

    public void setAvgForecastScore(double avgForecastScore) {
        this.avgForecastScore = avgForecastScore;
    }


    public void setFullMark(int fullMark) {
        this.fullMark = fullMark;
    }

    public void setMaxForecastScore(double maxForecastScore) {
        this.maxForecastScore = maxForecastScore;
    }

    public void setSigma(double sigma) {
        this.sigma = sigma;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
