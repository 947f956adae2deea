/*
 * Server-side version numbers, parsed from short JSON keys through Moshi's @Json names. The two
 * user versions are private, so callers can only reach them through getUserVersion, which picks
 * the forecast or the normal one.
 */
package com.vallenix.android.split.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class GlobalVersion extends BaseData {

    /**
     * 模考数据版本号。
     */
    @Json(name = "jv")
    public long jamVersion;
    /**
     * 数据版本号
     */
    @Json(name = "dv")
    public long dataVersion;
    /**
     * 标签数据版本号
     */
    @Json(name = "lv")
    public long labelVersion;
    /**
     * 用户数据版本号。
     */
    @Json(name = "uv")
    private long userVersion;
    /**
     * 预测数据版本号
     */
    @Json(name = "gdv")
    public long forecastDataVersion;
    /**
     * 用户预测数据版本号
     */
    @Json(name = "guv")
    private long forecastUserVersion;

    public long getDataVersion() {
        return dataVersion;
    }

    /**
     * 获取用户版本号
     */
    public long getUserVersion(boolean forecast) {
        // For example, true returns the value from "guv" and false returns the value from "uv".
        return forecast ? forecastUserVersion : userVersion;
    }
}
