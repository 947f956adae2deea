/*
 * Carries the input for asking a new question: a title, body text, ids of attached pictures and
 * the id of the user being asked. Each field has a plain getter and setter with no checks, so a
 * null text or an empty picture list passes through as given.
 */
package com.vallenix.android.moment.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class QuestionRequest extends BaseData {

    private String title;

    private String content;

    private List<Long> picIds;

    private long targetUserId;

    public String getContent() {
        return content;
    }

    public List<Long> getPicIds() {
        return picIds;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicIds(List<Long> picIds) {
        this.picIds = picIds;
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
