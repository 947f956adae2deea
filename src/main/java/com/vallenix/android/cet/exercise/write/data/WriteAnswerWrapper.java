/*
 * Data holder that carries a single WritingAnswer through a getter and setter, on top of the
 * common BaseData type.
 */
package com.vallenix.android.cet.exercise.write.data;

import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.data.BaseData;

public class WriteAnswerWrapper extends BaseData {

    private WritingAnswer answer;

    public WritingAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(WritingAnswer answer) {
        this.answer = answer;
    }
}
