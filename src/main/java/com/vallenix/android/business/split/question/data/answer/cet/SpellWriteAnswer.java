/*
 * Spelling answer holding typed text and a word id, with type code 103. It counts as done when the
 * text is neither null nor empty according to TextUtils.isEmpty. The text is set only through the
 * constructor, and the answer serializes through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.answer.cet;

import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.answer.Answer;

import unnamed.JsonHelper;

public class SpellWriteAnswer extends Answer {

    public static final int TYPE = 103;
    public long wordId;
    private String answer;

    public SpellWriteAnswer(String answer) {
        super(TYPE);
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public long getWordId() {
        return wordId;
    }

    @Override
    public boolean isDone() {
        return !TextUtils.isEmpty(answer);
    }

    public void setWordId(long wordId) {
        this.wordId = wordId;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
