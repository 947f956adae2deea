/*
 * Carries content, a description and a maximum length as public fields that also have getters. The
 * constructor sets type 115.
 */
package com.vallenix.android.business.question.data.accessory;

import unnamed.JsonHelper;

/**
 * 插件组件
 */
public class PluginAccessory extends Accessory {
    public String content;
    public String desc;
    /**
     * This value is only stored and returned; nothing in this class checks content against it.
     */
    public int maxLength;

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
