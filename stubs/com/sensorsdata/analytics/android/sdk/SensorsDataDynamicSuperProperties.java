// Stands in for com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties (SensorsAnalyticsSDK, not served).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
