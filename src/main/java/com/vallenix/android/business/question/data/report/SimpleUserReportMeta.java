/*
 * Holds ranking and score statistics shared by user reports: average and maximum forecast scores,
 * rank indexes, full mark, sigma, maximum question count and user count. All are public fields
 * with matching accessors. set copies every field declared here from another instance, so one
 * object can be refreshed in place.
 */
package com.vallenix.android.business.question.data.report;

import com.vallenix.android.common.data.BaseData;

public class SimpleUserReportMeta extends BaseData {

    public double avgForecastScore;
    /**
     * SimpleUserReport treats this index and scoreRankIndex as present only when positive.
     */
    public int countRankIndex;
    public int fullMark;
    /**
     * SimpleUserReport.hasMaxForecastScore treats a negative value as absent.
     */
    public double maxForecastScore;
    public int maxQuestionCount;
    public int scoreRankIndex;
    public double sigma;
    public int totalUserCount;
    public int userId;

    /**
     * Copies the nine fields declared here through o's getters. A SimpleUserReport passed as o
     * gives only its meta part, and the receiver's own subclass fields stay unchanged. A null o
     * throws NullPointerException.
     */
    public void set(SimpleUserReportMeta o) {
        userId = o.getUserId();
        maxForecastScore = o.getMaxForecastScore();
        avgForecastScore = o.getAvgForecastScore();
        maxQuestionCount = o.getMaxQuestionCount();
        totalUserCount = o.getTotalUserCount();
        scoreRankIndex = o.getScoreRankIndex();
        countRankIndex = o.getCountRankIndex();
        sigma = o.getSigma();
        fullMark = o.getFullMark();
    }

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
