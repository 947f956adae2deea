/*
 * Holds translations of choice options as a map from a string key to an array of
 * OptionTranslateItem entries, each pairing an option label with its translation. writeJson
 * returns JsonHelper.toJsonString of the whole accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.cet;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.util.Map;

import unnamed.JsonHelper;

public class ChoiceTranslationAccessory extends Accessory {

    /**
     * The getter returns this map as held, so callers share its arrays and can change them. It is
     * null when nothing was assigned.
     */
    private Map<String, OptionTranslateItem[]> choiceTranslations;

    public Map<String, OptionTranslateItem[]> getChoiceTranslations() {
        return choiceTranslations;
    }

    public static class OptionTranslateItem extends BaseData {

        /**
         * 选项的序号字母
         */
        private String label;

        /**
         * 中文翻译内容
         */
        private String translation;

        public String getLabel() {
            return label;
        }

        public String getTranslation() {
            return translation;
        }
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
