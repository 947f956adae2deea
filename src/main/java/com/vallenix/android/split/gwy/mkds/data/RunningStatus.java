/*
 * Adds two lists of JamStatusInfo, which Moshi fills from the JSON keys "grunning" and "running",
 * to inherited GlobalVersion fields, and exposes those fields through getters.
 */
package com.vallenix.android.split.gwy.mkds.data;

import java.util.List;

import com.squareup.moshi.Json;

public class RunningStatus extends GlobalVersion {

    public @Json(name = "grunning") List<JamStatusInfo> forecastRunning;
    public @Json(name = "running") List<JamStatusInfo> running;


    /**
     * Reads a field declared in GlobalVersion.
     */
    public long getForecastDataVersion() {
        return forecastDataVersion;
    }

    public List<JamStatusInfo> getForecastRunning() {
        return forecastRunning;
    }

    public long getJamVersion() {
        return jamVersion;
    }

    public long getLabelVersion() {
        return labelVersion;
    }

    public List<JamStatusInfo> getRunning() {
        return running;
    }

}
