/*
 * One option area cut from an option group. optionIndex is transient, so Moshi skips it when
 * serializing.
 */
package com.vallenix.android.smartpen.data;

import unnamed.JsonHelper;

/**
 * 单个选项区域
 */
public class OptionAreaInfo extends PageAreaInfo {

    public transient int optionIndex;

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
