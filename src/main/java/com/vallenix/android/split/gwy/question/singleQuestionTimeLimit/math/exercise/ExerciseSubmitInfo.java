/*
 * Request body for submitting a whole exercise: the exercise id and the elapsed time, both set in
 * the constructor.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import com.vallenix.android.common.data.BaseData;

public class ExerciseSubmitInfo extends BaseData {
    public long exerciseId;
    public long elapsedTime;

    public ExerciseSubmitInfo(long exerciseId, long elapsedTime) {
        this.exerciseId = exerciseId;
        this.elapsedTime = elapsedTime;
    }
}
