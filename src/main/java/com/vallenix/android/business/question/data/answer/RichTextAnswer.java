/*
 * Stores a rich-text subjective answer as a single string, which counts as done when it is
 * non-empty. Equality compares only that string.
 */
package com.vallenix.android.business.question.data.answer;

import androidx.annotation.Nullable;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 富文本主观题
 */

public class RichTextAnswer extends Answer {
    private String answer;

    public RichTextAnswer() {
        super(203);
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public boolean isDone() {
        // Both a null and an empty string leave the answer not done.
        return !CollectionUtils.isEmpty(answer);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if(this == obj){
            return true;
        }
        if (!(obj instanceof RichTextAnswer)) {
            return false;
        }
        RichTextAnswer toComp = (RichTextAnswer) obj;
        // Two null answers are equal, while a null compared with a non-null text is unequal in
        // either direction.
        if (answer == null && toComp.answer == null) {
          return true;
        }
        if (answer == null) {
          return false;
        }
        return answer.equals(toComp.answer);
    }


    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
