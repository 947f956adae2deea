/*
 * Extends Exercise with a record's score, full mark and question count, plus client-side display
 * state. The transient fields are skipped by Java serialization and by JSON mappers that honour
 * transient. Every parsed record therefore starts with those fields at their defaults, and the app
 * fills them in through the setters.
 */
package com.vallenix.android.yingyu.exercise.history.data;

import com.vallenix.android.business.question.data.Exercise;

public class HistoryExercise extends Exercise {
    /**
     * score and fullMark have no setter in this class; they are only read here.
     */
    private double score;

    private double fullMark;

    public int questionCount;

    private transient boolean localExpanded;

    /**
     * Defaults to 0, the value every parsed record starts with.
     */
    private transient int localViewType = 0;

    private transient int localContinueType = 0;

    private transient long localTimeCompact = 0;

    private transient boolean localShowContinueIcon;

    public double getFullMark() {
        return fullMark;
    }

    public int getLocalContinueType() {
        return localContinueType;
    }

    public long getLocalTimeCompact() {
        return localTimeCompact;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public double getScore() {
        return score;
    }

    public boolean isLocalExpanded() {
        return localExpanded;
    }

    public boolean isLocalShowContinueIcon() {
        return localShowContinueIcon;
    }

    public void setLocalContinueType(int localContinueType) {
        this.localContinueType = localContinueType;
    }

    public void setLocalExpanded(boolean localExpanded) {
        this.localExpanded = localExpanded;
    }

    public void setLocalShowContinueIcon(boolean localShowContinueIcon) {
        this.localShowContinueIcon = localShowContinueIcon;
    }

    public void setLocalTimeCompact(long localTimeCompact) {
        this.localTimeCompact = localTimeCompact;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
