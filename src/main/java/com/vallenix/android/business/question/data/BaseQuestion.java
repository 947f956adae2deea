/*
 * Public fields with matching getters and setters. The copy constructor lets a subclass duplicate
 * the shared id, type and content.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

/**
 * What every question carries: its id, its type code (the Question constants) and its content.
 */
public class BaseQuestion extends BaseData {
    public long id;
    public int type;
    public String content;

    public BaseQuestion() {
    }

    /**
     * Copies field by field: the new object gets the same content string, and later setters on
     * either object do not affect the other.
     */
    public BaseQuestion(BaseQuestion other) {
        id = other.id;
        type = other.type;
        content = other.content;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
