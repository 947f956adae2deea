/*
 * A tree node for input analysis with read-only accessors. Each node holds text content, a long
 * id, an int type code and an int array of referenced ids, and nests more nodes of its own type.
 */
package com.vallenix.android.question.common.data.shenlun.report;

import com.vallenix.android.common.data.BaseData;

public class InputAnalysis extends BaseData {
    /**
     * The child nodes are of the same type, so the structure can nest to any depth and can be
     * walked recursively.
     */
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
