package com.vallenix.android.yingyu.account.education.data;

import com.vallenix.android.common.data.BaseData;

/** One college of the college search: its id and its name. */
public class College extends BaseData {
    private int id;
    private String college;

    public int getId() {
        return id;
    }

    public String getCollege() {
        return college;
    }
}
