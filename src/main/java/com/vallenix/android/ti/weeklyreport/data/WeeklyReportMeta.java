/*
 * Statistics for the whole cohort that go with a weekly report: totals and averages across all
 * learners, the top score, the largest answer count held as a long, and the top10 leaderboard list
 * of WeeklyReportRank entries. Fields are only read through getters.
 */
package com.vallenix.android.ti.weeklyreport.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class WeeklyReportMeta extends BaseData {

    /**
     * 所有学员解题数
     */
    private int answerCount;
    /**
     * 所有人的平均得分
     */
    private double avgScore;
    /**
     * 所有人的平均速度
     */
    private double avgSpeed;
    /**
     * 所有学员正确数
     */
    private int correctCount;
    /**
     * 最多的人做的题目数
     */
    private long maxAnswerCount;
    /**
     * 最高得分
     */
    private double maxScore;
    /**
     * 排行榜
     */
    private List<WeeklyReportRank> top10;
    /**
     * 学员总数
     */
    private int userCount;

    public int getAnswerCount() {
        return answerCount;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public long getMaxAnswerCount() {
        return maxAnswerCount;
    }

    public double getMaxScore() {
        return maxScore;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<WeeklyReportRank> getTop10() {
        return top10;
    }

    public int getUserCount() {
        return userCount;
    }
}
