/*
 * Plain data holder built on BaseData that carries a collect type number and a tiCourse string
 * through getters and setters, with no checks and Java defaults of 0 and null.
 */
package com.vallenix.android.business.cet.common.word.search.data;

import com.vallenix.android.common.data.BaseData;

public class SearchWordData extends BaseData {

    private int collectType;
    private String tiCourse;

    public int getCollectType() {
        return collectType;
    }

    public String getTiCourse() {
        return tiCourse;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public void setTiCourse(String tiCourse) {
        this.tiCourse = tiCourse;
    }
}
