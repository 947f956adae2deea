/*
 * Holds, for a CET question, Chinese translations of its choice options, kept as a map from a
 * string key to an array of label and translation pairs, and serializes itself back to JSON
 * through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.util.Map;

import unnamed.JsonHelper;

/**
 * 四六级选项中文翻译
 */
public class ChoiceTranslationAccessory extends Accessory {
    /**
     * Filled from JSON only, as there is no setter; the getter hands out this same map, so changes
     * made through it show up in writeJson.
     */
    private Map<String, OptionTranslateItem[]> choiceTranslations;
    public Map<String, OptionTranslateItem[]> getChoiceTranslations() {
        return choiceTranslations;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public static class OptionTranslateItem extends BaseData {
        private String label;
        private String translation;

        public String getLabel() {
            return label;
        }

        public String getTranslation() {
            return translation;
        }
    }
}
