/*
 * Holds a list of steps, each with an int stepType, a name, content text and a list of option
 * strings, for an accessory typed 110 at construction. The public int codes 1001 to 1004 are
 * declared alongside this data, and the whole object serializes through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

public class PickArgumentAccessory extends Accessory {
    public static final int LUN_DIAN = 1001;
    public static final int LUN_JU = 1002;
    public static final int UNCERTAIN_CHOICE_JIAQIAN = 1003;
    public static final int UNCERTAIN_CHOICE_JIANRUO = 1004;


    private List<Step> stepArguments;

    public List<Step> getStepArguments() {
        return stepArguments;
    }

    public PickArgumentAccessory() {
        setType(110);
    }

    public static class Step extends BaseData {
        private int stepType;
        private String stepContent;
        private String stepName;
        /**
         * Options here are plain strings, unlike the nested option objects in the other step-based
         * accessories.
         */
        private List<String> options;

        public List<String> getOptions() {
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

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }


}
