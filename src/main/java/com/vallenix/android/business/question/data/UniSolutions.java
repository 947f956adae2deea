/*
 * Holds a solutions response: a name, a URL list, a map from question id to sub-question ids, a
 * shared material list, and the solutions themselves. The solutions may arrive under either
 * solutions or questions. getSolutions picks between those two lists, and getQuestions and
 * dispatchMaterials both go through it. Call dispatchMaterials only after the lists and materials
 * are filled.
 */
package com.vallenix.android.business.question.data;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;

/**
 * 解析
 */
@Keep
public class UniSolutions {

    private List<String> cdnUrls;
    private String name;
    /**
     * Both lists start as immutable empty lists, so getSolutions returns an empty list rather than
     * null when neither is filled.
     */
    private List<Solution> questions = Collections.emptyList();
    private List<Solution> solutions = Collections.emptyList();
    private Map<Long, List<Long>> q2subQuestionIds;

    private List<Material> materials;

    /**
     * Gives each solution the materials its materialIndexes point at. With materials [A, B, C] and
     * indexes [0, 2, 5], the solution gets [A, C], and 5 is skipped because it is past the end.
     * Solutions with no indexes keep their existing materials.
     */
    public UniSolutions dispatchMaterials() {
        //按题目的材料索引把材料分配给各题目
        if (this.materials != null && !this.materials.isEmpty()) {
            for (Solution solution : getSolutions()) {
                if (CollectionUtils.isEmpty(solution.materialIndexes)) {
                    continue;
                }
                List<Material> materials = new ArrayList<>();
                for (int index : solution.materialIndexes) {
                    if (index >= this.materials.size()) {
                        continue;
                    }
                    Material material = this.materials.get(index);
                    // The Material object is shared, not copied: every solution naming this index
                    // holds the same object, and each one sets the same index value on it.
                    material.index = index;
                    materials.add(material);
                }
                solution.materials = materials;
            }
        }
        return this;
    }

    public List<String> getCdnUrls() {
        return cdnUrls;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    public String getName() {
        return name;
    }

    public Map<Long, List<Long>> getQ2subQuestionIds() {
        return q2subQuestionIds;
    }

    public List<Solution> getQuestions() {
        return getSolutions();
    }

    public List<Solution> getSolutions() {
        // solutions wins whenever it is non-empty, and questions is used only as the fallback.
        return CollectionUtils.isNotEmpty(solutions) ? solutions : questions;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQ2subQuestionIds(Map<Long, List<Long>> q2subQuestionIds) {
        this.q2subQuestionIds = q2subQuestionIds;
    }

    public void setSolutions(List<Solution> solutions) {
        this.solutions = solutions;
    }
}
