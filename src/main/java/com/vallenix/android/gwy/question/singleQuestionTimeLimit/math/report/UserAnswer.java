/*
 * Records one user's response to one question in an exercise, with its elapsed time and an Answer
 * whose emptiness decides whether the question counts as answered.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report;

import com.vallenix.android.common.data.BaseData;

public class UserAnswer extends BaseData {
    public long exerciseId;
    public long questionId;
    public long elapsedTime;

    public Answer answer;


    public UserAnswer() {
    }

    //answer构造
    public UserAnswer(long exerciseId, long questionId, long elapsedTime, Answer answer) {
        this.exerciseId = exerciseId;
        this.questionId = questionId;
        this.elapsedTime = elapsedTime;
        this.answer = answer;
    }

    /**
     * A missing Answer counts as empty, so QuestionsBean.isAnswered reports the question as
     * unanswered.
     */
    public boolean isEmpty() {
        return answer == null || answer.isEmpty();
    }

}
