/*
 * Holds a writing answer that is either typed text or smartpen input, with elapsed and total time
 * fields. Equality looks only at the answer text. A smartpen answer counts as done whatever its
 * text, while a text answer needs non-empty text. Moshi serializes the mode under the name
 * subjectAnswerType.
 */
package com.vallenix.android.business.split.question.data.answer;

import androidx.annotation.Nullable;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.JsonHelper;

public class WritingAnswer extends Answer {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_SMARTPEN = 1;

    /**
     * Holds TYPE_TEXT or TYPE_SMARTPEN and defaults to 0, which is text mode. It is only changed
     * through setSmartpenAnswer.
     */
    @Json(name = "subjectAnswerType")
    private int contentType;
    public long elapsedTime;
    public long time;
    public String answer;

    public WritingAnswer() {
        super(204);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WritingAnswer)) {
            return false;
        }
        WritingAnswer other = (WritingAnswer) obj;
        // Only the answer text is compared; contentType, time and elapsedTime are ignored. Two
        // null texts are equal.
        if (answer == null && other.answer == null) {
            return true;
        }
        if (answer == null) {
            return false;
        }
        return answer.equals(other.answer);
    }

    @Override
    public boolean isDone() {
        // 手写笔模式只要存在就行, 算是已完成state
        if (contentType == TYPE_SMARTPEN) {
            return true;
        }
        // In text mode, completion depends on the answer text, checked through
        // CollectionUtils.isEmpty.
        return !CollectionUtils.isEmpty(answer);
    }

    public WritingAnswer(String answer) {
        super(204);
        this.answer = answer;
    }

    /**
     * Fluent setter that returns this so calls can be chained.
     */
    public WritingAnswer answer(String answer) {
        this.answer = answer;
        return this;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isSmartpenAnswer() {
        return contentType == TYPE_SMARTPEN;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setSmartpenAnswer(boolean isSmartpenAnswer) {
        // Maps true to TYPE_SMARTPEN (1) and false to TYPE_TEXT (0).
        contentType = isSmartpenAnswer ? TYPE_SMARTPEN : TYPE_TEXT;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
