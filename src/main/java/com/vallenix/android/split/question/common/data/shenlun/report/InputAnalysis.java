/*
 * Models one node of a tree of input-analysis entries, each with content, an id, a type,
 * referenced ids and child nodes of the same class; only getters are declared, so nothing here
 * writes the fields.
 */
package com.vallenix.android.split.question.common.data.shenlun.report;

import com.vallenix.android.common.data.BaseData;

public class InputAnalysis extends BaseData {

    private InputAnalysis[] children;
    private String content;
    private long id;
    private int[] refIds;
    private int type;

    public InputAnalysis[] getChildren() {
        return children;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public int[] getRefIds() {
        return refIds;
    }

    public int getType() {
        return type;
    }
}
