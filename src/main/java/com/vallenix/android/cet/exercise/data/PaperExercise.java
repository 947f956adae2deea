/*
 * Extends Exercise with a finish count and a done rate. finishCount is public and also has a
 * setter, while doneRate is read-only.
 */
package com.vallenix.android.cet.exercise.data;

import com.vallenix.android.business.split.question.data.Exercise;

public class PaperExercise extends Exercise {
    public int finishCount;
    private float doneRate;

    public float getDoneRate() {
        return doneRate;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }
}
