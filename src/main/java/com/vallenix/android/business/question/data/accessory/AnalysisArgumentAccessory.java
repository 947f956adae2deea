/*
 * Holds the data for an analysis-and-reasoning question: a list of option trees and a list of
 * reasoning steps, both read through getters. The type code 111 is set in the constructor, and
 * writeJson hands the whole object to JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

/*
  分析说理
 */

public class AnalysisArgumentAccessory extends Accessory {
    /**
     * One reasoning step. All five fields are private and have getters only; stepType and
     * sourceHighMultiStage are plain int codes returned as stored.
     */
    public static class Step extends com.vallenix.android.common.data.BaseData {
        private int stepType;
        private String stepName;
        private String stepContent;
        private String depict;
        private int sourceHighMultiStage;

        public int getStepType() {
            return stepType;
        }

        public String getStepName() {
            return stepName;
        }

        public String getStepContent() {
            return stepContent;
        }

        public String getDepict() {
            return depict;
        }

        public int getSourceHighMultiStage() {
            return sourceHighMultiStage;
        }
    }

    /**
     * Options is recursive. Each node may hold a child list of the same type, which forms a tree
     * of named options of any depth. A node whose list is null has no children.
     */
    public static class Options extends com.vallenix.android.common.data.BaseData {
        private String name;
        private String desc;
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

    /**
     * These public int codes are not read anywhere inside this class.
     */
    public static final int MULTI_STAGE_OPTION = 1005;

    public static final int NO_CHOICE = 100;
    public static final int SOURCE_SINGLE_CHOICE = 1006;

    private List<Options> options;

    public List<Options> getOptions() {
        return options;
    }

    public List<Step> getStepStrengths() {
        return stepStrengths;
    }

    private List<Step> stepStrengths;

    public AnalysisArgumentAccessory(){
        // The type code is fixed when the object is built, through the inherited setter.
        setType(111);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
