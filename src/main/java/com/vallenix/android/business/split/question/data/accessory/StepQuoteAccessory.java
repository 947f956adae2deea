/*
 * Carries a single public content string and serializes itself to JSON through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import unnamed.JsonHelper;

public class StepQuoteAccessory extends Accessory {
    public String content;

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
