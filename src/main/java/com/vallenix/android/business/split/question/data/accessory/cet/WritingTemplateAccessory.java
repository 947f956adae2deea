/*
 * Holds a writing template as a title and a content string, both read-only once parsed, and
 * serializes itself through JsonHelper.toJsonString.
 */
package com.vallenix.android.business.split.question.data.accessory.cet;

import com.vallenix.android.business.split.question.data.accessory.Accessory;

import unnamed.JsonHelper;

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
