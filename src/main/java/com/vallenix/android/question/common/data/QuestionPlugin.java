/*
 * Read-only holder of a question id, its accessories and its correct answer; accessories start as
 * an empty array, so getAccessories yields an empty array rather than null unless something
 * replaces the default.
 */
package com.vallenix.android.question.common.data;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

public class QuestionPlugin extends BaseData {

    private long questionId;
    private Accessory[] accessories = new Accessory[0];
    private Answer correctAnswer;


    public Accessory[] getAccessories() {
        return accessories;
    }

    public Answer getCorrectAnswer() {
        return correctAnswer;
    }

    public long getQuestionId() {
        return questionId;
    }

}
