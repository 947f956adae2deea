/*
 * Carries a batch of Solution objects with shared materials, a sub-question id map, a name and a
 * list of CDN URLs. getSolutions returns whichever of its two lists is filled. dispatchMaterials
 * then resolves each solution's material indexes into Material objects.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;

public class UniSolutions extends BaseData {
    public List<Material> materials;
    public Map<Long, List<Long>> q2subQuestionIds;
    public String name;
    /**
     * Both lists start empty rather than null, so getSolutions has a list to return when neither
     * was filled in.
     */
    private List<Solution> solutions = Collections.emptyList();
    private List<Solution> questions = Collections.emptyList();

    private List<String> cdnUrls;    // cdn 资源 url 列表

    /**
     * 将材料分发到对应的题目下
     */
    public UniSolutions dispatchMaterials() {
        // With no materials there is nothing to resolve, so each solution's materials are left as
        // they were.
        if (materials == null  || materials.isEmpty()) {
            return this;
        }
        // Walks whichever list getSolutions picks, so solutions stored under questions are handled
        // too.
        for (Solution question : getSolutions()) {
            if (CollectionUtils.isEmpty(question.materialIndexes)) {
                continue;
            }
            // Example: with 3 materials and materialIndexes [0, 2, 5], the result is [m0, m2],
            // because 5 is out of range and is skipped.
            List<Material> materials = new ArrayList<>();
            for (int i : question.materialIndexes) {
                // Only the upper bound is checked. A negative index reaches get and throws
                // IndexOutOfBoundsException.
                if (i >= this.materials.size()) {
                    continue;
                }
                Material material = this.materials.get(i);
                // Writes into the shared Material object, not a copy, so a material referenced by
                // several questions is the same instance in each.
                material.index = i;
                materials.add(material);
            }
            // Replaces any earlier list, so calling the method twice gives the same result rather
            // than duplicating entries.
            question.materials = materials;
        }
        return this;
    }

    public List<String> getCdnUrls() {
        return cdnUrls;
    }

    public List<Solution> getQuestions() {
        return getSolutions();
    }

    public List<Solution> getSolutions() {
        // Prefers solutions; falls back to questions only when solutions is empty.
        return CollectionUtils.isNotEmpty(solutions) ? solutions : questions;
    }

    public void setSolutions(List<Solution> solutions) {
        this.solutions = solutions;
    }
}
