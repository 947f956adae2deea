/*
 * Holds version counters read from JSON under short keys. getUserVersion returns the forecast user
 * version when its flag is set and the plain user version otherwise.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class GlobalVersion extends BaseData {
    @Json(name = "uv")
    private long userVersion;
    @Json(name = "guv")
    private long forecastUserVersion;
    @Json(name = "jv")
    public long jamVersion;
    @Json(name = "dv")
    public long dataVersion;
    @Json(name = "lv")
    public long labelVersion;
    @Json(name = "gdv")
    public long forecastDataVersion;

    public long getUserVersion(boolean forecastPositionEnable) {
        return forecastPositionEnable ? forecastUserVersion : userVersion;
    }

    public long getDataVersion() {
        return dataVersion;
    }
}
