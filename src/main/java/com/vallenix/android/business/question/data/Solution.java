/*
 * Extends Question with the explanation text for a question, its labeled accessories, a source
 * string, flag and tag lists, and a deprecated nested list of sub-solutions, all reached through
 * plain getters and setters. The getters hand back the stored lists themselves, so changes a
 * caller makes to a returned list show up in this object.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.business.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.IdName;

import java.util.List;

public class Solution extends Question {
    private List<IdName> flags;
    private String solution;
    private List<LabelContentAccessory> solutionAccessories;
    private String source;
    /**
     * Each entry is itself a Solution, so this list can nest to any depth. The deprecation marks
     * on the field and on its accessors steer new code away from it.
     */
    @Deprecated
    private List<Solution> subQuestions;
    private List<IdName> tags;

    public List<IdName> getFlags() {
        return flags;
    }

    public String getSolution() {
        return solution;
    }

    public List<LabelContentAccessory> getSolutionAccessories() {
        return solutionAccessories;
    }

    public String getSource() {
        return source;
    }

    @Deprecated
    public List<Solution> getSubQuestions() {
        return subQuestions;
    }

    public List<IdName> getTags() {
        return tags;
    }

    public void setFlags(List<IdName> flags) {
        this.flags = flags;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setSolutionAccessories(List<LabelContentAccessory> solutionAccessories) {
        this.solutionAccessories = solutionAccessories;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Deprecated
    public void setSubQuestions(List<Solution> subQuestions) {
        this.subQuestions = subQuestions;
    }

    public void setTags(List<IdName> tags) {
        this.tags = tags;
    }
}
