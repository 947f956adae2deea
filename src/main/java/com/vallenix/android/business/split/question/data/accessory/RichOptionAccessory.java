/*
 * Holds an array of option strings. The constructor sets type 102, getType is overridden to return
 * 102 regardless, and the object serializes through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import unnamed.JsonHelper;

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
