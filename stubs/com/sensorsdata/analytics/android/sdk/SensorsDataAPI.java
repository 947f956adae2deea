// Stands in for SensorsDataAPI of the Sensors Analytics SDK (SensorsAnalyticsSDK, not served): a plain analytics stand-in.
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

/** Collects nothing and sends nothing; the preset properties are empty. */
public class SensorsDataAPI implements ISensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public enum AutoTrackEventType {
        APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN
    }

    /**
     * This stub hands out one ready instance with no setup, whereas the SDK's shared instance only
     * works after it has been started with its config options.
     */
    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    @Override
    public void addHeatMapActivities(List<Class<?>> heatMapActivities) {
    }

    @Override
    public void addHeatMapActivity(Class<?> activity) {
    }

    @Override
    public void addVisualizedAutoTrackActivities(List<Class<?>> activitiesList) {
    }

    @Override
    public void addVisualizedAutoTrackActivity(Class<?> activity) {
    }

    @Override
    public void bind(String key, String value) {
    }

    @Override
    public void clearGPSLocation() {
    }

    @Override
    public void clearLastScreenUrl() {
    }

    @Override
    public void clearReferrerWhenAppEnd() {
    }

    @Override
    public void clearSuperProperties() {
    }

    @Override
    public void clearTrackTimer() {
    }

    @Override
    public void deleteAll() {
    }

    @Override
    public void disableAutoTrack(SensorsDataAPI.AutoTrackEventType eventType) {
    }

    @Override
    public void disableAutoTrack(List<SensorsDataAPI.AutoTrackEventType> eventTypeList) {
    }

    @Override
    public void enableAutoTrack(List<SensorsDataAPI.AutoTrackEventType> eventTypeList) {
    }

    @Override
    public void enableAutoTrackFragment(Class<?> fragment) {
    }

    @Override
    public void enableAutoTrackFragments(List<Class<?>> fragmentList) {
    }

    @Override
    public void enableDataCollect() {
    }

    @Override
    public void enableDeepLinkInstallSource(boolean disableCallback) {
    }

    @Override
    public void enableLog(boolean enabled) {
    }

    @Override
    public void enableNetworkRequest(boolean network) {
    }

    @Override
    public void enableTrackScreenOrientation(boolean enable) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void flushScheduled() {
    }

    @Override
    public void flushSync() {
    }

    @Override
    public String getAnonymousId() {
        // This stub gives null here, while the SDK gives the anonymous ID it created for the
        // device.
        return null;
    }

    @Override
    public String getCookie(boolean returnWithAnonymous) {
        return null;
    }

    @Override
    public String getDistinctId() {
        // This stub gives null, while the SDK gives the login ID once login has run and the
        // anonymous ID before that.
        return null;
    }

    @Override
    public int getFlushBulkSize() {
        return 0;
    }

    @Override
    public int getFlushInterval() {
        return 0;
    }

    @Override
    public List<Class<?>> getIgnoredViewTypeList() {
        return null;
    }

    @Override
    public JSONObject getLastScreenTrackProperties() {
        return null;
    }

    @Override
    public String getLastScreenUrl() {
        return null;
    }

    @Override
    public String getLoginId() {
        // This stub ignores login and always gives null, while the SDK gives the ID last passed to
        // login.
        return null;
    }

    @Override
    public long getMaxCacheSize() {
        return 0L;
    }

    @Override
    public JSONObject getPresetProperties() {
        // This stub gives an empty object, while the SDK fills it with the app and device
        // properties it collects, such as OS and app version.
        return new JSONObject();
    }

    @Override
    public String getScreenOrientation() {
        return null;
    }

    @Override
    public String getServerUrl() {
        return null;
    }

    @Override
    public int getSessionIntervalTime() {
        return 0;
    }

    @Override
    public JSONObject getSuperProperties() {
        return null;
    }

    @Override
    public void identify(String distinctId) {
    }

    @Override
    public void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {
    }

    @Override
    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    @Override
    public void ignoreAutoTrackFragment(Class<?> fragment) {
    }

    @Override
    public void ignoreAutoTrackFragments(List<Class<?>> fragmentsList) {
    }

    @Override
    public void ignoreView(View view) {
    }

    @Override
    public void ignoreView(View view, boolean ignore) {
    }

    @Override
    public void ignoreViewType(Class<?> viewType) {
    }

    @Override
    public boolean isActivityAutoTrackAppClickIgnored(Class<?> activity) {
        return false;
    }

    @Override
    public boolean isActivityAutoTrackAppViewScreenIgnored(Class<?> activity) {
        return false;
    }

    @Override
    public boolean isAutoTrackEnabled() {
        return false;
    }

    @Override
    public boolean isAutoTrackEventTypeIgnored(int autoTrackEventType) {
        return false;
    }

    @Override
    public boolean isAutoTrackEventTypeIgnored(SensorsDataAPI.AutoTrackEventType eventType) {
        return false;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isFragmentAutoTrackAppViewScreen(Class<?> fragment) {
        return false;
    }

    @Override
    public boolean isHeatMapActivity(Class<?> activity) {
        return false;
    }

    @Override
    public boolean isHeatMapEnabled() {
        return false;
    }

    @Override
    public boolean isNetworkRequestEnable() {
        return false;
    }

    @Override
    public boolean isTrackFragmentAppViewScreenEnabled() {
        return false;
    }

    @Override
    public boolean isVisualizedAutoTrackActivity(Class<?> activity) {
        return false;
    }

    @Override
    public boolean isVisualizedAutoTrackEnabled() {
        return false;
    }

    @Override
    public void itemDelete(String itemType, String itemId) {
    }

    @Override
    public void itemSet(String itemType, String itemId, JSONObject properties) {
    }

    /**
     * The SDK links later events to this login ID, but this stub keeps nothing.
     */
    @Override
    public void login(String loginId) {
    }

    @Override
    public void login(String loginId, JSONObject properties) {
    }

    @Override
    public void logout() {
    }

    @Override
    public void profileAppend(String property, String values) {
    }

    @Override
    public void profileAppend(String property, Set<String> values) {
    }

    @Override
    public void profileDelete() {
    }

    @Override
    public void profileIncrement(String property, Number increment) {
    }

    @Override
    public void profileIncrement(Map<String, Number> properties) {
    }

    @Override
    public void profilePushId(String key, String pushId) {
    }

    @Override
    public void profileSet(String property, Object value) {
    }

    @Override
    public void profileSet(JSONObject properties) {
    }

    @Override
    public void profileSetOnce(String property, Object value) {
    }

    @Override
    public void profileSetOnce(JSONObject properties) {
    }

    @Override
    public void profileUnset(String property) {
    }

    @Override
    public void profileUnsetPushId(String key) {
    }

    @Override
    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties dynamicSuperProperties) {
    }

    @Override
    public void registerSuperProperties(JSONObject superProperties) {
    }

    @Override
    public void removeTimer(String event) {
    }

    @Override
    public void resetAnonymousId() {
    }

    @Override
    public void resumeAutoTrackActivities(List<Class<?>> activitiesList) {
    }

    @Override
    public void resumeAutoTrackActivity(Class<?> activity) {
    }

    @Override
    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
    }

    @Override
    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentsList) {
    }

    @Override
    public void resumeTrackScreenOrientation() {
    }

    @Override
    public void setCookie(String cookie, boolean isEncoded) {
    }

    @Override
    public void setDeepLinkCallback(SensorsDataDeepLinkCallback sensorsDataDeepLinkCallback) {
    }

    @Override
    public void setFlushBulkSize(int flushBulkSize) {
    }

    @Override
    public void setFlushInterval(int flushInterval) {
    }

    @Override
    public void setFlushNetworkPolicy(int networkType) {
    }

    @Override
    public void setGPSLocation(double latitude, double longitude) {
    }

    @Override
    public void setGPSLocation(double latitude, double longitude, String coordinate) {
    }

    @Override
    public void setMaxCacheSize(long maxCacheSize) {
    }

    @Override
    public void setServerUrl(String url) {
    }

    @Override
    public void setServerUrl(String url, boolean enableMultipleChannel) {
    }

    @Override
    public void setSessionIntervalTime(int sessionIntervalTime) {
    }

    @Override
    public void setTrackEventCallBack(SensorsDataTrackEventCallBack trackEventCallBack) {
    }

    @Override
    public void setViewActivity(View view, Activity activity) {
    }

    @Override
    public void setViewFragmentName(View view, String fragmentName) {
    }

    @Override
    public void setViewID(View view, String viewID) {
    }

    @Override
    public void setViewID(Object view, String viewID) {
    }

    @Override
    public void setViewID(Dialog alertDialog, String viewID) {
    }

    @Override
    public void setViewProperties(View view, JSONObject properties) {
    }

    @Override
    public void showUpWebView(WebView webView, JSONObject properties, boolean enableVerify, boolean isSupportJellyBean) {
    }

    @Override
    public void showUpWebView(WebView webView, boolean enableVerify) {
    }

    @Override
    public void showUpWebView(WebView webView, boolean enableVerify, boolean isSupportJellyBean) {
    }

    @Override
    public void showUpWebView(WebView webView, boolean enableVerify, JSONObject properties) {
    }

    @Override
    public void showUpX5WebView(Object webView) {
    }

    @Override
    public void showUpX5WebView(Object webView, JSONObject properties, boolean enableJavaScriptBridge, boolean isSupportJellyBean) {
    }

    @Override
    public void showUpX5WebView(Object webView, boolean enableVerify) {
    }

    @Override
    public void startTrackThread() {
    }

    @Override
    public void stopTrackScreenOrientation() {
    }

    @Override
    public void stopTrackThread() {
    }

    /**
     * This stub drops the event, while the SDK records it with its properties and queues it for
     * upload.
     */
    @Override
    public void track(String eventName) {
    }

    @Override
    public void track(String eventName, JSONObject properties) {
    }

    @Override
    public void trackAppInstall() {
    }

    @Override
    public void trackAppInstall(JSONObject properties) {
    }

    @Override
    public void trackAppInstall(JSONObject properties, boolean disableCallback) {
    }

    @Override
    public void trackChannelEvent(String event) {
    }

    @Override
    public void trackChannelEvent(String event, JSONObject propertyJson) {
    }

    @Override
    public void trackDeepLinkLaunch(String ulr) {
    }

    @Override
    public void trackDeepLinkLaunch(String ulr, String originalUrl) {
    }

    @Override
    public void trackEventFromH5(String eventInfo) {
    }

    @Override
    public void trackEventFromH5(String eventInfo, boolean enableVerify) {
    }

    @Override
    public void trackFragmentAppViewScreen() {
    }

    @Override
    public void trackInstallation(String eventName) {
    }

    @Override
    public void trackInstallation(String eventName, JSONObject properties) {
    }

    @Override
    public void trackInstallation(String eventName, JSONObject properties, boolean disableCallback) {
    }

    @Override
    public void trackTimer(String event, TimeUnit timeUnit) {
    }

    @Override
    public void trackTimerEnd(String event) {
    }

    @Override
    public void trackTimerEnd(String event, JSONObject properties) {
    }

    @Override
    public void trackTimerPause(String event) {
    }

    @Override
    public void trackTimerResume(String event) {
    }

    @Override
    public String trackTimerStart(String event) {
        // This stub starts no timer and gives null, while the SDK gives the name under which the
        // timer runs, which is later passed to trackTimerEnd.
        return null;
    }

    @Override
    public void trackViewAppClick(View view) {
    }

    @Override
    public void trackViewAppClick(View view, JSONObject properties) {
    }

    @Override
    public void trackViewScreen(Activity activity) {
    }

    @Override
    public void trackViewScreen(Object fragment) {
    }

    @Override
    public void trackViewScreen(String url, JSONObject properties) {
    }

    @Override
    public void unbind(String key, String value) {
    }

    @Override
    public void unregisterSuperProperty(String superPropertyName) {
    }

}
