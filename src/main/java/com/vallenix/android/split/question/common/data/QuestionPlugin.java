/*
 * Read-only data for a question: its id, correct Answer and accessories, exposed through getters
 * and no setters.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

public class QuestionPlugin extends BaseData {

    private long questionId;

    private Answer correctAnswer;

    /**
     * Starts as an empty array, so when nothing assigns it, getAccessories returns a zero-length
     * array instead of null.
     */
    private Accessory[] accessories = new Accessory[0];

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
