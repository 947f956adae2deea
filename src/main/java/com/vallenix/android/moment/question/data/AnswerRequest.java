/*
 * Carries the input for answering a question: the target question id, the answer text and the ids
 * of attached pictures. Each field is set through a plain setter and read back through a getter.
 */
package com.vallenix.android.moment.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class AnswerRequest extends BaseData {
    private List<Long> picIds;
    private long questionId;
    private String text;

    public List<Long> getPicIds() {
        return picIds;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    public void setPicIds(List<Long> picIds) {
        this.picIds = picIds;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
