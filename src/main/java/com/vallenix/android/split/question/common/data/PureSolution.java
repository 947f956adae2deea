/*
 * Holds a question's solution text, source, tag and flag arrays, and attached accessories, all
 * read through getters.
 */
package com.vallenix.android.split.question.common.data;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

/**
 * Solution(Question, PureSolution) copies solution, source, tags, flags and solutionAccessories
 * out of an instance, but the id is not copied.
 */
public class PureSolution extends BaseData {

    /**
     * id
     */
    public long id;

    /**
     * 解析
     */
    public String solution;

    /**
     * 来源
     */
    public String source;

    public IdName[] tags;

    public IdName[] flags;

    public Accessory[] solutionAccessories;


    public IdName[] getFlags() {
        return flags;
    }

    public long getId() {
        return id;
    }

    public String getSolution() {
        return solution;
    }

    public Accessory[] getSolutionAccessories() {
        return solutionAccessories;
    }

    public String getSource() {
        return source;
    }

    public IdName[] getTags() {
        return tags;
    }

}
