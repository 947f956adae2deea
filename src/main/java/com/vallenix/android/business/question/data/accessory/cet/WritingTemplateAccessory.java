package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * Holds a writing template as a title string and a content string, both filled from JSON with no
 * setters and serialized back by writeJson through JsonHelper.
 */
public class WritingTemplateAccessory extends Accessory {

    private String title;

    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
