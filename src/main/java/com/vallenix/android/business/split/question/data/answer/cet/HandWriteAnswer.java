/*
 * Handwritten text answer with type code 102. It counts as done when the text is neither null nor
 * empty according to TextUtils.isEmpty, and it serializes through JsonHelper. The text is set only
 * through the constructor.
 */
package com.vallenix.android.business.split.question.data.answer.cet;

import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.answer.Answer;

import unnamed.JsonHelper;

public class HandWriteAnswer extends Answer {

    public static final int TYPE = 102;
    private String answer;

    public HandWriteAnswer(String answer) {
        super(TYPE);
        this.answer = answer;
    }

    @Override
    public boolean isDone() {
        return !TextUtils.isEmpty(answer);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

}
