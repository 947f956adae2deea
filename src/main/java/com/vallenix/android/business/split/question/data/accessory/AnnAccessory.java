/*
 * Carries a map of string keys to string values as an accessory and serializes itself to JSON
 * through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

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
