package com.vallenix.android.business.question.data.accessory;

import unnamed.JsonHelper;

/**
 * The option sub-structure accessory (type 103). Its name is shown as the question's sub-name.
 */
public class OptionSubAccessory extends Accessory {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
