/*
 * Holds a plain string array of options. Type 101 is set in the constructor and also returned by
 * an overridden getType, so the reported type stays 101 even if setType is called later.
 */
package com.vallenix.android.business.question.data.accessory;

import unnamed.JsonHelper;

/**
 * 定义选项组件的数据格式，基本等同于RichOptionAccessory。
 */
public class OptionAccessory extends Accessory {
    private String[] options;

    public OptionAccessory() {
        setType(101);
    }

    public String[] getOptions() {
        return options;
    }

    @Override
    public int getType() {
        return 101;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
