/*
 * One selectable province: a numeric id, a name Moshi reads from the JSON key "shortName", and a
 * select flag that, unlike the other fields, can be changed through setSelect.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class PrimeProvince extends BaseData {

    private int id;
    @Json(name = "shortName")
    private String provinceName;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
