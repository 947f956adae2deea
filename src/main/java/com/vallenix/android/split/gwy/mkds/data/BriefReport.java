/*
 * A mock exam's summary report, carried by Api.WaitingReportV2 as a list. It holds attendance, the
 * user's score and rank, the average score, difficulty, full mark, participant count, subject,
 * label and time window. Fields are read and written through plain accessors, with no derived
 * logic, except status, which is a public field without accessors. hasWaiting starts as false
 * unless a setter or parser changes it.
 */
package com.vallenix.android.split.gwy.mkds.data;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.common.data.BaseData;

public class BriefReport extends BaseData {

    /**
     * Every instance field here is private and reached through the accessors below, except status.
     */
    private boolean attend;
    private double avgScore;
    private int courseId;
    private double difficulty;
    private long endTime;
    private int fullMark;
    /**
     * This is an int, while the Api methods take a long jamId. Passing it to them widens without
     * loss.
     */
    private int id;
    private IdName jamLabel;
    private double score;
    /**
     * This is a float, while score and avgScore are doubles.
     */
    private float scoreRank;
    private long startTime;
    private String subject;
    private int totalUser;

    // 标记是否有等待报告的模考
    private boolean hasWaiting = false;

    // 默认未出分
    public static final double SCORE_WAITING_REPORT = -1;

    /**
     * This is the only public instance field, and it has no getter or setter.
     */
    public int status;

    public double getAvgScore() {
        return avgScore;
    }

    public int getCourseId() {
        return courseId;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFullMark() {
        return fullMark;
    }

    public int getId() {
        return id;
    }

    public IdName getJamLabel() {
        return jamLabel;
    }

    public double getScore() {
        return score;
    }

    public float getScoreRank() {
        return scoreRank;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public boolean isAttend() {
        return attend;
    }

    /**
     * The getter is named isHasWaiting because the field is hasWaiting.
     */
    public boolean isHasWaiting() {
        return hasWaiting;
    }

    public void setAttend(boolean attend) {
        this.attend = attend;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFullMark(int fullMark) {
        this.fullMark = fullMark;
    }

    public void setHasWaiting(boolean hasWaiting) {
        this.hasWaiting = hasWaiting;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJamLabel(IdName jamLabel) {
        this.jamLabel = jamLabel;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setScoreRank(float scoreRank) {
        this.scoreRank = scoreRank;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalUser(int totalUser) {
        this.totalUser = totalUser;
    }
}
