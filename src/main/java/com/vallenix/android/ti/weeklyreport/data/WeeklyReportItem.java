/*
 * Read-only model of one learner's weekly report for a quiz. It holds answer totals, average
 * speed, a per-day study time array, per-keypoint results, rank, scores and a meta object with
 * figures for the whole cohort. Only rankIndex has a setter, so the rank can be replaced after the
 * item is built, and every other field is only read through getters.
 */
package com.vallenix.android.ti.weeklyreport.data;

import com.vallenix.android.common.data.BaseData;

public class WeeklyReportItem extends BaseData {
    /**
     * 解题总数
     */
    private int answerCount;
    /**
     * 平均速度
     */
    private double avgSpeed;
    /**
     * 答对题数
     */
    private int correctCount;
    /**
     * 一周学习时间[]
     */
    private Integer[] dailyTime;
    /**
     * 用户头像地址
     */
    private String headUrl;
    /**
     * 考点表现[]
     */
    private WeeklyReportKeypoint[] keypoints;
    /**
     * Figures for the whole cohort that go with this report; see WeeklyReportMeta.
     */
    private WeeklyReportMeta meta;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 试卷id
     */
    private int quizId;
    /**
     * 试卷名称
     */
    private String quizName;
    /**
     * 用户当前排名
     */
    private int rankIndex;
    private double score;
    private double targetScore;
    /**
     * 总耗时
     */
    private int totalTime;
    /**
     * 周次
     */
    private int week;

    public int getAnswerCount() {
        return answerCount;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    /**
     * The array is of boxed Integer, so single days can be null as well as the whole array.
     */
    public Integer[] getDailyTime() {
        return dailyTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public WeeklyReportKeypoint[] getKeypoints() {
        return keypoints;
    }

    public WeeklyReportMeta getMeta() {
        return meta;
    }

    public String getNickName() {
        return nickName;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public int getRankIndex() {
        return rankIndex;
    }

    public double getScore() {
        return score;
    }

    public double getTargetScore() {
        return targetScore;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getWeek() {
        return week;
    }

    /**
     * This is the only mutator, so the rank is the one value that can change after the item is
     * built.
     */
    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }
}
