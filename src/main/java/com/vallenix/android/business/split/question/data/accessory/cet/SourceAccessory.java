/*
 * Holds a single source string for a question, read-only after parsing, and writes itself out
 * through JsonHelper.toJsonString.
 */
package com.vallenix.android.business.split.question.data.accessory.cet;

import com.vallenix.android.business.split.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * 试题来源
 */
public class SourceAccessory extends Accessory {

    private String source;

    public String getSource() {
        return source;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
