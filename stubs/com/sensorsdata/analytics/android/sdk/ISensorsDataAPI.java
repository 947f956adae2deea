// Stands in for ISensorsDataAPI of the Sensors Analytics SDK (SensorsAnalyticsSDK, not served): a plain analytics stand-in.
package com.sensorsdata.analytics.android.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import com.sensorsdata.analytics.android.sdk.deeplink.SensorsDataDeepLinkCallback;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

/** The SDK's API as unnamed.SensorsDataApiDelegate uses it. */
public interface ISensorsDataAPI {
    void addHeatMapActivities(List<Class<?>> heatMapActivities);

    void addHeatMapActivity(Class<?> activity);

    void addVisualizedAutoTrackActivities(List<Class<?>> activitiesList);

    void addVisualizedAutoTrackActivity(Class<?> activity);

    void bind(String key, String value);

    void clearGPSLocation();

    void clearLastScreenUrl();

    void clearReferrerWhenAppEnd();

    void clearSuperProperties();

    void clearTrackTimer();

    void deleteAll();

    void disableAutoTrack(SensorsDataAPI.AutoTrackEventType eventType);

    void disableAutoTrack(List<SensorsDataAPI.AutoTrackEventType> eventTypeList);

    void enableAutoTrack(List<SensorsDataAPI.AutoTrackEventType> eventTypeList);

    void enableAutoTrackFragment(Class<?> fragment);

    void enableAutoTrackFragments(List<Class<?>> fragmentList);

    void enableDataCollect();

    void enableDeepLinkInstallSource(boolean disableCallback);

    void enableLog(boolean enabled);

    void enableNetworkRequest(boolean network);

    void enableTrackScreenOrientation(boolean enable);

    void flush();

    void flushScheduled();

    void flushSync();

    String getAnonymousId();

    String getCookie(boolean returnWithAnonymous);

    String getDistinctId();

    int getFlushBulkSize();

    int getFlushInterval();

    List<Class<?>> getIgnoredViewTypeList();

    JSONObject getLastScreenTrackProperties();

    String getLastScreenUrl();

    String getLoginId();

    long getMaxCacheSize();

    JSONObject getPresetProperties();

    String getScreenOrientation();

    String getServerUrl();

    int getSessionIntervalTime();

    JSONObject getSuperProperties();

    void identify(String distinctId);

    void ignoreAutoTrackActivities(List<Class<?>> activitiesList);

    void ignoreAutoTrackActivity(Class<?> activity);

    void ignoreAutoTrackFragment(Class<?> fragment);

    void ignoreAutoTrackFragments(List<Class<?>> fragmentsList);

    void ignoreView(View view);

    void ignoreView(View view, boolean ignore);

    void ignoreViewType(Class<?> viewType);

    boolean isActivityAutoTrackAppClickIgnored(Class<?> activity);

    boolean isActivityAutoTrackAppViewScreenIgnored(Class<?> activity);

    boolean isAutoTrackEnabled();

    boolean isAutoTrackEventTypeIgnored(int autoTrackEventType);

    boolean isAutoTrackEventTypeIgnored(SensorsDataAPI.AutoTrackEventType eventType);

    boolean isDebugMode();

    boolean isFragmentAutoTrackAppViewScreen(Class<?> fragment);

    boolean isHeatMapActivity(Class<?> activity);

    boolean isHeatMapEnabled();

    boolean isNetworkRequestEnable();

    boolean isTrackFragmentAppViewScreenEnabled();

    boolean isVisualizedAutoTrackActivity(Class<?> activity);

    boolean isVisualizedAutoTrackEnabled();

    void itemDelete(String itemType, String itemId);

    void itemSet(String itemType, String itemId, JSONObject properties);

    void login(String loginId);

    void login(String loginId, JSONObject properties);

    void logout();

    void profileAppend(String property, String values);

    void profileAppend(String property, Set<String> values);

    void profileDelete();

    void profileIncrement(String property, Number increment);

    void profileIncrement(Map<String, Number> properties);

    void profilePushId(String key, String pushId);

    void profileSet(String property, Object value);

    void profileSet(JSONObject properties);

    void profileSetOnce(String property, Object value);

    void profileSetOnce(JSONObject properties);

    void profileUnset(String property);

    void profileUnsetPushId(String key);

    void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties dynamicSuperProperties);

    void registerSuperProperties(JSONObject superProperties);

    void removeTimer(String event);

    void resetAnonymousId();

    void resumeAutoTrackActivities(List<Class<?>> activitiesList);

    void resumeAutoTrackActivity(Class<?> activity);

    void resumeIgnoredAutoTrackFragment(Class<?> fragment);

    void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentsList);

    void resumeTrackScreenOrientation();

    void setCookie(String cookie, boolean isEncoded);

    void setDeepLinkCallback(SensorsDataDeepLinkCallback sensorsDataDeepLinkCallback);

    void setFlushBulkSize(int flushBulkSize);

    void setFlushInterval(int flushInterval);

    void setFlushNetworkPolicy(int networkType);

    void setGPSLocation(double latitude, double longitude);

    void setGPSLocation(double latitude, double longitude, String coordinate);

    void setMaxCacheSize(long maxCacheSize);

    void setServerUrl(String url);

    void setServerUrl(String url, boolean enableMultipleChannel);

    void setSessionIntervalTime(int sessionIntervalTime);

    void setTrackEventCallBack(SensorsDataTrackEventCallBack trackEventCallBack);

    void setViewActivity(View view, Activity activity);

    void setViewFragmentName(View view, String fragmentName);

    void setViewID(View view, String viewID);

    void setViewID(Object view, String viewID);

    void setViewID(Dialog alertDialog, String viewID);

    void setViewProperties(View view, JSONObject properties);

    void showUpWebView(WebView webView, JSONObject properties, boolean enableVerify, boolean isSupportJellyBean);

    void showUpWebView(WebView webView, boolean enableVerify);

    void showUpWebView(WebView webView, boolean enableVerify, boolean isSupportJellyBean);

    void showUpWebView(WebView webView, boolean enableVerify, JSONObject properties);

    void showUpX5WebView(Object webView);

    void showUpX5WebView(Object webView, JSONObject properties, boolean enableJavaScriptBridge, boolean isSupportJellyBean);

    void showUpX5WebView(Object webView, boolean enableVerify);

    void startTrackThread();

    void stopTrackScreenOrientation();

    void stopTrackThread();

    void track(String eventName);

    void track(String eventName, JSONObject properties);

    void trackAppInstall();

    void trackAppInstall(JSONObject properties);

    void trackAppInstall(JSONObject properties, boolean disableCallback);

    void trackChannelEvent(String event);

    void trackChannelEvent(String event, JSONObject propertyJson);

    void trackDeepLinkLaunch(String ulr);

    void trackDeepLinkLaunch(String ulr, String originalUrl);

    void trackEventFromH5(String eventInfo);

    void trackEventFromH5(String eventInfo, boolean enableVerify);

    void trackFragmentAppViewScreen();

    void trackInstallation(String eventName);

    void trackInstallation(String eventName, JSONObject properties);

    void trackInstallation(String eventName, JSONObject properties, boolean disableCallback);

    void trackTimer(String event, TimeUnit timeUnit);

    void trackTimerEnd(String event);

    void trackTimerEnd(String event, JSONObject properties);

    void trackTimerPause(String event);

    void trackTimerResume(String event);

    String trackTimerStart(String event);

    void trackViewAppClick(View view);

    void trackViewAppClick(View view, JSONObject properties);

    void trackViewScreen(Activity activity);

    void trackViewScreen(Object fragment);

    void trackViewScreen(String url, JSONObject properties);

    void unbind(String key, String value);

    void unregisterSuperProperty(String superPropertyName);

}
