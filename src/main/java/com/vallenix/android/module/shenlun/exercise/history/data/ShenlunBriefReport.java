/*
 * Holds one report entry of the history list, read through getters. Only status and reviewTime can
 * be set, and the history fragment sets them to update an entry in place after the report screen
 * returns OK.
 */
package com.vallenix.android.module.shenlun.exercise.history.data;

import com.vallenix.android.common.data.BaseData;

public class ShenlunBriefReport extends BaseData {
    private long createdTime;
    private double difficulty;
    private long exerciseId;
    /**
     * Kept as an int flag. hasVideo() treats only 1 as true, so 0, 2 or any other value reads as
     * false.
     */
    private int hasVideo;
    /**
     * Used to build the report URL. When it is null or empty, the fragment puts a fixed path
     * segment in its place.
     */
    private String key;
    private double paperAverageScore;
    private double paperHighestScore;
    private long paperId;
    private String paperName;
    private double paperScoreRank;
    private double paperScoreSigma;
    private String questionType;
    private int reportType;
    private long reviewTime;
    private double score;
    private int sheetType;
    private String source;
    /**
     * isSubmitted() treats any positive value as submitted and 0 or negatives as not.
     * onReportClick uses this to choose between opening the report detail and reopening the
     * exercise.
     */
    private int status;
    private int userId;

    public long getCreatedTime() {
        return this.createdTime;
    }

    public double getDifficulty() {
        return this.difficulty;
    }

    public long getExerciseId() {
        return this.exerciseId;
    }

    public String getKey() {
        return this.key;
    }

    public double getPaperAverageScore() {
        return this.paperAverageScore;
    }

    public double getPaperHighestScore() {
        return this.paperHighestScore;
    }

    public long getPaperId() {
        return this.paperId;
    }

    public String getPaperName() {
        return this.paperName;
    }

    public double getPaperScoreRank() {
        return this.paperScoreRank;
    }

    public double getPaperScoreSigma() {
        return this.paperScoreSigma;
    }

    public String getQuestionType() {
        return this.questionType;
    }

    public int getReportType() {
        return this.reportType;
    }

    public long getReviewTime() {
        return this.reviewTime;
    }

    public double getScore() {
        return this.score;
    }

    public int getSheetType() {
        return this.sheetType;
    }

    public String getSource() {
        return this.source;
    }

    public int getStatus() {
        return this.status;
    }

    public int getUserId() {
        return this.userId;
    }

    public boolean hasVideo() {
        return this.hasVideo == 1;
    }

    public boolean isSubmitted() {
        return this.status > 0;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
