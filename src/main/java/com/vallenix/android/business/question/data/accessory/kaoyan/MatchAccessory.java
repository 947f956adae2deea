/*
 * Stores a matching question's data as rows of strings: row 0 is what getMatchMaterials returns,
 * and row i+1 holds the options for question i. The getters read this layout and return 0, an
 * empty list or an empty string instead of failing. isValid checks that every question row is at
 * least as long as row 0 before callers index into it by material position.
 */
package com.vallenix.android.business.question.data.accessory.kaoyan;

import com.vallenix.android.business.question.data.accessory.Accessory;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 匹配题附加题材料
 */

public class MatchAccessory extends Accessory {
    private List<List<String>> elements;

    public List<List<String>> getElements() {
        return elements;
    }

    /**
     * Counts the rows after the first; for example, 3 rows give 2, and an empty or null list gives
     * 0.
     */
    public int getMatchCount() {
        return CollectionUtils.isEmpty(elements) ? 0 : (elements.size() - 1);
    }

    public List<String> getMatchMaterials() {
        return CollectionUtils.isEmpty(elements) ? new ArrayList<>() : elements.get(0);
    }

    public int getMatchMaterialsCount() {
        return !CollectionUtils.isEmpty(elements) ? elements.get(0).size() : 0;
    }

    /**
     * Index 0 maps to row 1 because row 0 holds the materials; an index past the last row gives a
     * new empty list.
     */
    public List<String> getMatchOptions(int index) {
        if (!CollectionUtils.isEmpty(elements) && (elements.size() > index + 1)) {
            return elements.get(index + 1);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns an empty string rather than null when materialIndex falls outside that question's
     * row.
     */
    public String getOption(int questionIndex, int materialIndex) {
        if (materialIndex >= 0 && materialIndex < getMatchOptions(questionIndex).size()) {
            return getMatchOptions(questionIndex).get(materialIndex);
        }
        return "";
    }

    /**
     * Needs at least two rows and a non-empty row 0. For example, if row 0 has 4 entries, any
     * question row with 3 makes this false, while rows with 5 still pass.
     */
    public boolean isValid() {
        if (CollectionUtils.isEmpty(elements) || (elements.size() <= 1)) {
            return false;
        }
        if (CollectionUtils.isEmpty(elements.get(0))) {
            return false;
        }
        final int optionCount = elements.get(0).size();
        for (int i = 1; i < elements.size(); i++) {
            if (CollectionUtils.isEmpty(elements.get(i)) || (elements.get(i).size() < optionCount)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
