/*
 * Wraps a single source string for CET material, filled from JSON and written back unchanged by
 * writeJson through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * 四六级材料来源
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
