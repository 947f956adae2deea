/*
 * Holds a single public content string for a quoted step and serializes itself through JsonHelper;
 * no type code is set here.
 */
package com.vallenix.android.business.question.data.accessory;

import unnamed.JsonHelper;

/*
step 引用
 */
public class StepQuoteAccessory extends Accessory {
    public String content;

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
