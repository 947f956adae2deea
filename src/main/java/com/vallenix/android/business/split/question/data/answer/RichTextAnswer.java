/*
 * Stores a rich-text answer as one string under type code 203. Two answers are equal when both
 * strings are null or the strings are equal, and the answer is done once the string is non-empty.
 */
package com.vallenix.android.business.split.question.data.answer;

import androidx.annotation.Nullable;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 富文本答案
 */
public class RichTextAnswer extends Answer {
    private String answer;

    public RichTextAnswer() {
        super(203);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RichTextAnswer)) {
            return false;
        }
        RichTextAnswer answer = (RichTextAnswer) obj;
        // A null string equals only another null string.
        if (this.answer == null && answer.answer == null) {
            return true;
        }
        if (this.answer == null) {
            return false;
        }
        return this.answer.equals(answer.answer);
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public boolean isDone() {
        return !CollectionUtils.isEmpty(answer);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
