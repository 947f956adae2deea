/*
 * Holds an array of option strings and is typed 101 twice: by the constructor and by an overridden
 * getType that returns 101 whatever was set. It serializes through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import unnamed.JsonHelper;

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
