/*
 * Models a matching question as a list of string lists. Index 0 holds the materials and each later
 * list holds the options for one sub-question. Accessors shift sub-question indexes by one and
 * return empty results for missing data, and isValid checks the shape.
 */
package com.vallenix.android.business.split.question.data.accessory.kaoyan;

import com.vallenix.android.business.split.question.data.accessory.Accessory;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

public class MatchAccessory extends Accessory {

    // 第一个list是材料list 后面都是match options list
    private List<List<String>> elements;

    /**
     * Sub-question i reads elements[i + 1]. With three lists, index 1 gives the third list, while
     * index 2 gives a new empty list.
     */
    public List<String> getMatchOptions(int subQuestionIndex) {
        if (CollectionUtils.isEmpty(elements) || elements.size() <= subQuestionIndex + 1) {
            return new ArrayList<>();
        }
        return elements.get(subQuestionIndex + 1);
    }

    /**
     * Returns an empty string for an out-of-range option index instead of throwing.
     */
    public String getOption(int subQuestionIndex, int optionIndex) {
        if (optionIndex < 0 || optionIndex >= getMatchOptions(subQuestionIndex).size()) {
            return "";
        }
        return getMatchOptions(subQuestionIndex).get(optionIndex);
    }

    /**
     * Validity needs the materials plus at least one option list, and every option list at least
     * as long as the material list. For example, 4 materials with option lists of sizes 4 and 3
     * fails.
     */
    public boolean isValid() {
        if (CollectionUtils.isEmpty(elements) || elements.size() <= 1) {
            return false;
        }

        if (CollectionUtils.isEmpty(elements.get(0))) {
            return false;
        }

        int materialListSize = elements.get(0).size();
        for (int i = 1; i < elements.size(); i++) {
            if (CollectionUtils.isEmpty(elements.get(i)) || elements.get(i).size() < materialListSize) {
                return false;
            }
        }
        return true;
    }

    public List<List<String>> getElements() {
        return elements;
    }

    /**
     * Leaves out the material list, so a single list gives 0.
     */
    public int getMatchCount() {
        return CollectionUtils.isEmpty(elements) ? 0 : elements.size() - 1;
    }

    public List<String> getMatchMaterials() {
        return CollectionUtils.isEmpty(elements) ? new ArrayList<>() : elements.get(0);
    }

    public int getMatchMaterialsCount() {
        return CollectionUtils.isEmpty(elements) ? 0 : elements.get(0).size();
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
