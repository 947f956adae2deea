/*
 * A node in a keypoint tree for an exercise report, holding per-keypoint counts, scores, subject
 * counts and time. Children live in the keypoints array, which getChildren and getKeypoints both
 * return, and a parent field points back up. The class passes itself as BaseKeypoint's type
 * argument, so tree walks stay typed. The class never fills parent, level or keypoints on its own;
 * they come from the data or from their setters.
 */
package com.vallenix.android.business.question.data.report;

import com.vallenix.android.business.question.data.BaseKeypoint;

public class ExerciseKeypointReport extends BaseKeypoint<ExerciseKeypointReport> {

    public int correctCount;
    private boolean giantOnly;
    public ExerciseKeypointReport[] keypoints;
    // keypoint level
    private int level;
    public int oldCapacity;
    /**
     * Parent and children are separate fields, and setting one does not update the other, so code
     * that links nodes must set both.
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

    public void setOldCapacity(int oldCapacity) {
        this.oldCapacity = oldCapacity;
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
