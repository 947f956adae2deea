/*
 * Pairs an integer id with a name; both are read-only, with no setter or constructor here.
 */
package com.vallenix.android.cet.exercise.data;

import com.vallenix.android.common.data.BaseData;

public class PaperLabel extends BaseData {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
