/*
 * A node in a report's keypoint tree, carrying per-node counts, scores and time. One children
 * array serves both getChildren, which overrides the BaseKeypoint contract, and getKeypoints, so
 * both getters return the same array. parent points back up the tree, but setKeypoints does not
 * set it on the children, so the links must be made with setParent.
 */
package com.vallenix.android.business.split.question.data.report;

import com.vallenix.android.business.split.question.data.BaseKeypoint;

public class ExerciseKeypointReport extends BaseKeypoint<ExerciseKeypointReport> {

    public int correctCount;
    /**
     * getChildren returns this array as-is, with no copy, so any change to its elements shows
     * through both getters.
     */
    public ExerciseKeypointReport[] keypoints;
    private boolean giantOnly;
    /**
     * Backs the overridden getLevel and setLevel, and is stored as given rather than computed from
     * the parent chain.
     */
    private int level;
    public int oldCapacity;
    /**
     * The upward reference is assigned only by setParent; nothing here keeps it consistent with
     * the parent's keypoints array.
     */
    private ExerciseKeypointReport parent;
    public int questionCount;
    public double score;
    public int subjectCount;
    public int subjectTotalCount;
    public int time;
    public double totalScore;

    @Override
    public ExerciseKeypointReport[] getChildren() {
        return keypoints;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public ExerciseKeypointReport[] getKeypoints() {
        return keypoints;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public int getOldCapacity() {
        return oldCapacity;
    }

    public ExerciseKeypointReport getParent() {
        return parent;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public double getScore() {
        return score;
    }

    public int getSubjectCount() {
        return subjectCount;
    }

    public int getSubjectTotalCount() {
        return subjectTotalCount;
    }

    public int getTime() {
        return time;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public boolean isGiantOnly() {
        return giantOnly;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setKeypoints(ExerciseKeypointReport[] keypoints) {
        this.keypoints = keypoints;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    public void setParent(ExerciseKeypointReport parent) {
        this.parent = parent;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }
}
