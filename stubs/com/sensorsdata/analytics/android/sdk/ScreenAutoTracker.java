// Stands in for com.sensorsdata.analytics.android.sdk.ScreenAutoTracker (SensorsAnalyticsSDK, not served).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** A screen that names itself and its properties for the page-view event. */
public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
