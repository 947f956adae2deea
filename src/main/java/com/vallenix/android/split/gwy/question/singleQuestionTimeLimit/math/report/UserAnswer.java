/*
 * Records one user's answer to one question of an exercise with the time spent; it counts as empty
 * when it has no Answer or its Answer is blank.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report;

import com.vallenix.android.common.data.BaseData;

public class UserAnswer extends BaseData {
    public long exerciseId;
    public long questionId;
    public long elapsedTime;
    public Answer answer;

    public UserAnswer() {
    }

    public UserAnswer(long exerciseId, long questionId, long elapsedTime, Answer answer) {
        this.exerciseId = exerciseId;
        this.questionId = questionId;
        this.elapsedTime = elapsedTime;
        this.answer = answer;
    }

    public boolean isEmpty() {
        return this.answer == null || answer.isEmpty();
    }
}
