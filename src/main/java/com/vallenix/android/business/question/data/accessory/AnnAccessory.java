/*
 * Wraps a string-to-string map read through getAnnMap; it sets no type code itself, and writeJson
 * passes the object to JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory;

import java.util.Map;

import unnamed.JsonHelper;

public class AnnAccessory extends Accessory {
    private Map<String, String> annMap;

    public Map<String, String> getAnnMap() {
        return annMap;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
