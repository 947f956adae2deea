/*
 * Describes a question made of steps and is typed 114 at construction. Each Step holds its type
 * code, name, content, a list of options and indexes of hidden sentences. Options nest to any
 * depth, and the option type a caller reads from an Option depends on that Option's children, not
 * only on its stored value.
 */
package com.vallenix.android.business.split.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

public class MultiStepNestQuestionAccessory extends Accessory {

    public static final int STEP_SINGLE_CHOICE_SHORT = 1007;
    public static final int STEP_SINGLE_CHOICE_LONG = 1008;
    public static final int STEP_BLANK_WITH_INDEX = 1009;
    public static final int STEP_LIGHT_CHOICE_SHORT_INDEX = 1010;
    public static final int STEP_LIGHT_CHOICE_LONG_INDEX = 1011;
    public static final int STEP_BLANK_WITH_INDEX_REF_PRE = 1012;

    private List<Step> stepReadings;

    public static final int STEP_OPTION_TYPE_SINGLE = 0; //单选
    public static final int STEP_OPTION_TYPE_MULTI = 1;  //多选

    public MultiStepNestQuestionAccessory() {
        setType(114);
    }

    public List<Step> getStepReadings() {
        return stepReadings;
    }

    public static class Step extends BaseData {
        private int stepType;
        private String stepContent;
        private String stepName;
        private List<Option> options;
        private int optionType;
        private List<Integer> hiddenSentenceIndexes;

        public List<Integer> getHiddenSentenceIndexes() {
            return hiddenSentenceIndexes;
        }

        public int getOptionType() {
            return optionType;
        }

        public List<Option> getOptions() {
            return options;
        }

        public String getStepContent() {
            return stepContent;
        }

        public String getStepName() {
            return stepName;
        }

        public int getStepType() {
            return stepType;
        }
    }

    public static class Option extends BaseData {
        public static final int TYPE_NO_CHILD = 0;
        private String name;
        private String desc;
        private int optionType;
        private List<Option> options;
        private int type;

        /**
         * Scans the children and stops at the first whose type differs from TYPE_NO_CHILD. For
         * children with types 0 and 2 it returns STEP_OPTION_TYPE_SINGLE even if the stored
         * optionType is 1. Null, empty or all-zero children return the stored value.
         */
        public int getOptionType() {
            boolean noChild = true;
            if (options != null) {
                for (Option option : options) {
                    // Reads the child's type field directly, not its optionType, so only the
                    // child's own type decides the result.
                    if (option.type != TYPE_NO_CHILD) {
                        noChild = false;
                        break;
                    }
                }
            }
            return noChild ? optionType : STEP_OPTION_TYPE_SINGLE;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public List<Option> getOptions() {
            return options;
        }

        public int getType() {
            return type;
        }
    }


    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
