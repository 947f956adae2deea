/*
 * Holds a word list, a description and one root Option whose children are Option objects again,
 * forming a tree of choices. It is typed 113 at construction and serialized through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

public class MultiStageOptionAccessory extends Accessory {
    private List<String> words;
    private Option option;
    private String desc;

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

    public static class Option extends BaseData {
        private String desc;
        private String name;
        /**
         * getOptions hands back this list as stored, so it may be null.
         */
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
}
