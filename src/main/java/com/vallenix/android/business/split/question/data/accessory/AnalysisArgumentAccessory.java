/*
 * Holds one accessory's data as a list of steps and a tree of options, and serializes itself
 * through JsonHelper. The constructor stamps type code 111 on the inherited type. Each nested
 * Options can hold its own child list, so options form a tree of any depth.
 */
package com.vallenix.android.business.split.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

public class AnalysisArgumentAccessory extends Accessory {
    public static final int NO_CHOICE = 100;
    public static final int MULTI_STAGE_OPTION = 1005;
    public static final int SOURCE_SINGLE_CHOICE = 1006;

    private List<Step> stepStrengths;
    private List<Options> options;

    public List<Options> getOptions() {
        return options;
    }

    public static class Options extends BaseData {
        private String desc;
        private String name;
        /**
         * Children reuse the Options type, so walking the tree means calling getOptions again on
         * each child until a node has no children.
         */
        private List<Options> options;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public List<Options> getOptions() {
            return options;
        }
    }

    public List<Step> getStepStrengths() {
        return stepStrengths;
    }

    public AnalysisArgumentAccessory() {
        setType(111);
    }

    /**
     * Each Step carries an int stepType and an int sourceHighMultiStage beside its name, content
     * and depict text, and all of them are read through getters.
     */
    public static class Step extends BaseData {
        private int stepType;
        private String stepContent;
        private String stepName;
        private int sourceHighMultiStage;
        private String depict;

        public String getDepict() {
            return depict;
        }

        public int getSourceHighMultiStage() {
            return sourceHighMultiStage;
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
