/*
 * Carries a content text, a description and an int maximum length as public fields with matching
 * getters. It is typed 115 at construction and serialized through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import unnamed.JsonHelper;

public class PluginAccessory extends Accessory {
    public int maxLength;
    public String content;
    public String desc;

    public PluginAccessory() {
        setType(115);
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
