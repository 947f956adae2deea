/*
 * Holds a list of argument-selection steps, each with a step type code, a name, content and a list
 * of option strings. The constructor sets type 110, and writeJson serializes through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

/*
选压论题
 */
public class PickArgumentAccessory extends Accessory {

    /**
     * Step-type codes 1001 to 1004; none of these is read within this class.
     */
    public static final int LUN_DIAN = 1001;
    public static final int LUN_JU = 1002;
    public static final int UNCERTAIN_CHOICE_JIAQIAN = 1003;
    public static final int UNCERTAIN_CHOICE_JIANRUO = 1004;

    /**
     * One selection step. Its fields are private and have getters only, and its options are plain
     * strings rather than nested nodes.
     */
    public static class Step extends com.vallenix.android.common.data.BaseData {
        private int stepType;
        private String stepName;
        private String stepContent;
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

    private List<Step> stepArguments;

    public List<Step> getStepArguments() {
        return stepArguments;
    }

    public PickArgumentAccessory() {
        setType(110);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
