package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.JsonField;

/**
 * JSON keys are abbreviated. The g-prefixed fields are the forecast variants.
 */
public class GlobalVersion extends BaseData {
    @JsonField(name = "uv")
    private long userVersion;
    @JsonField(name = "guv")
    private long forecastUserVersion;
    @JsonField(name = "jv")
    public long jamVersion;
    @JsonField(name = "dv")
    public long dataVersion;
    @JsonField(name = "lv")
    public long labelVersion;
    @JsonField(name = "gdv")
    public long forecastDataVersion;

    /**
     * Chooses between the forecast and the regular user version.
     */
    public long getUserVersion(boolean forecastPositionEnable) {
        return forecastPositionEnable ? forecastUserVersion : userVersion;
    }

    public long getDataVersion() {
        return dataVersion;
    }
}
