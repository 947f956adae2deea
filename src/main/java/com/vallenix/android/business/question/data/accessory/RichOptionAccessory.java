/*
 * Same shape as OptionAccessory, a string array of options, but with type 102. The type is set in
 * the constructor and also returned by an overridden getType, so it stays 102 whatever setType
 * later stores.
 */
package com.vallenix.android.business.question.data.accessory;

import unnamed.JsonHelper;

/**
 * 定义选项组件的数据格式
 */
public class RichOptionAccessory extends Accessory {
    private String[] options;

    public RichOptionAccessory() {
        setType(102);
    }

    public String[] getOptions() {
        return options;
    }

    @Override
    public int getType() {
        return 102;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
