/*
 * Holds a description, a root Option tree and a list of words for a two-level choice question.
 * Option nests further Options to any depth through its child list. The constructor sets type 113,
 * and writeJson serializes through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

/*
二级选项
 */
public class MultiStageOptionAccessory extends Accessory {
    /**
     * A node of the option tree. A node whose child list is null has no children, and its fields
     * are read through getters only.
     */
    public static class Option extends com.vallenix.android.common.data.BaseData {
        private String name;
        private String desc;
        private List<Option> options;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public List<Option> getOptions() {
            return options;
        }
    }

    private String desc;

    private Option option;

    private List<String> words;

    public MultiStageOptionAccessory() {
        setType(113);
    }

    public String getDesc() {
        return desc;
    }

    public Option getOption() {
        return option;
    }

    public List<String> getWords() {
        return words;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
