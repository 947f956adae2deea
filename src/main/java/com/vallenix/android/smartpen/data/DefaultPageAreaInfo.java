/*
 * A page area with no extra fields, written to JSON unchanged through JsonHelper.
 */
package com.vallenix.android.smartpen.data;

import unnamed.JsonHelper;

public class DefaultPageAreaInfo extends PageAreaInfo {

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
