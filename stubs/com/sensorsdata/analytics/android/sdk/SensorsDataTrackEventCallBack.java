// Stands in for com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack (SensorsAnalyticsSDK, not served).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/** Decides whether an event is kept (true) or dropped. */
public interface SensorsDataTrackEventCallBack {
    boolean onTrackEvent(String eventName, JSONObject eventProperties);
}
