/*
 * Holds one node of a category tree for shenlun material: a name, a type that can be compared with
 * the TYPE_ constants, a parent type, item and answer counts, and child nodes of the same class.
 * The class has no setters, so its values are only read here, never written.
 */
package com.vallenix.android.module.shenlun.questions;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class ShenlunCategory extends BaseData implements Serializable {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_QUESTION = 0;
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_PAPER = 2;

    private int ptype;
    private int type;
    private String name;
    private int count;
    private int answerCount;
    private List<ShenlunCategory> children;

    public int getAnswerCount() {
        return answerCount;
    }

    public List<ShenlunCategory> getChildren() {
        return children;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public int getPtype() {
        return ptype;
    }

    public int getType() {
        return type;
    }
}
