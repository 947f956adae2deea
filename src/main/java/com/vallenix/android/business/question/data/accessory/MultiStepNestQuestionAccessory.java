/*
 * Describes a multi-step reading question as a list of Step records. Each Step has a type code, a
 * name, content, an option type, indexes of hidden sentences and a list of Option trees. Option
 * nodes nest further Options and carry their own type and option type. The constructor sets type
 * 114, and writeJson serializes through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

/*
多步骤的阅读题组件
 */
public class MultiStepNestQuestionAccessory extends Accessory {
    /**
     * Option-type codes 0 and 1 and step-type codes 1007 to 1012; none of these is read within
     * this class.
     */
    public static final int STEP_OPTION_TYPE_SINGLE = 0;
    public static final int STEP_OPTION_TYPE_MULTI = 1;
    public static final int STEP_SINGLE_CHOICE_SHORT = 1007;
    public static final int STEP_SINGLE_CHOICE_LONG = 1008;
    public static final int STEP_BLANK_WITH_INDEX = 1009;
    public static final int STEP_LIGHT_CHOICE_SHORT_INDEX = 1010;
    public static final int STEP_LIGHT_CHOICE_LONG_INDEX = 1011;
    public static final int STEP_BLANK_WITH_INDEX_REF_PRE = 1012;

    public static class Option extends com.vallenix.android.common.data.BaseData {
        public final static int TYPE_NO_CHILD = 0;
        private String name;
        private String desc;
        private int optionType;

        /**
         * A node reports TYPE_NO_CHILD (0) as soon as any direct child has a nonzero type.
         * Otherwise, including when options is null or every child has type 0, it returns its
         * stored optionType. For example, children typed 0 and 3 give 0 even if optionType is 1.
         */
        public int getOptionType() {
            if (options != null) {
                for (Option option : options) {
                    if (option.type != TYPE_NO_CHILD) {
                        return TYPE_NO_CHILD;
                    }
                }
            }
            return optionType;
        }

        private List<Option> options;
        private int type;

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

    public static class Step extends com.vallenix.android.common.data.BaseData {
        private int stepType;

        private String stepName;

        private String stepContent;

        private int optionType;

        private List<Integer> hiddenSentenceIndexes;

        private List<Option> options;

        /**
         * Returns the stored list itself, so a caller that modifies it changes this step.
         */
        public List<Integer> getHiddenSentenceIndexes() {
            return hiddenSentenceIndexes;
        }

        /**
         * Returns the stored value directly. Option.getOptionType, by contrast, can replace its
         * value with 0 based on the children's types.
         */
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

    private List<Step> stepReadings;

    public List<Step> getStepReadings() {
        return stepReadings;
    }

    public MultiStepNestQuestionAccessory() {
        setType(114);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
