/*
 * Second form of the entrance payload, mapped with Moshi. It carries an id, history links, a
 * province list, and a selected province that callers set and read back; the other fields only
 * have getters.
 */
package com.vallenix.android.sundries.jpserverlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class PrimeEntranceV2 extends BaseData {

    /**
     * Moshi reads the JSON key "id" into this field.
     */
    @Json(name = "id")
    private int entranceId;
    private List<PrimeHistoryEntrance> primeServiceHistoryEntrance;
    @Json(name = "provinces")
    private List<PrimeProvince> primeProvinces;
    // 选中的省份
    private PrimeProvince selectedProvince;

    public int getEntranceId() {
        return entranceId;
    }

    public List<PrimeProvince> getPrimeProvinces() {
        return primeProvinces;
    }

    public List<PrimeHistoryEntrance> getPrimeServiceHistoryEntrance() {
        return primeServiceHistoryEntrance;
    }

    public PrimeProvince getSelectedProvince() {
        return selectedProvince;
    }

    public void setSelectedProvince(PrimeProvince selectedProvince) {
        this.selectedProvince = selectedProvince;
    }
}
