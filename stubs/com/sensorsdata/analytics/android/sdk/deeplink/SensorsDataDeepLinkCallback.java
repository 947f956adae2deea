// Stands in for com.sensorsdata.analytics.android.sdk.deeplink.SensorsDataDeepLinkCallback (SensorsAnalyticsSDK, not served).
package com.sensorsdata.analytics.android.sdk.deeplink;

public interface SensorsDataDeepLinkCallback {
    void onReceive(String params, boolean success, long appAwakePassedTime);
}
