/*
 * Wraps an ISensorsDataAPI and forwards every call to it unchanged, except for track event
 * callbacks. At construction it installs one callback on the wrapped instance that routes each
 * event to dispatchTrackEvent, which asks each callback added through setTrackEventCallBack in
 * turn. setTrackEventCallBack adds to an insertion-ordered set instead of replacing, so several
 * listeners can veto an event together. The first entry is a built-in filter that drops $AppClick
 * events without element content; an event is accepted only when every callback returns true.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.webkit.WebView
import com.sensorsdata.analytics.android.sdk.ISensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack
import com.sensorsdata.analytics.android.sdk.deeplink.SensorsDataDeepLinkCallback
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The wrapped instance does all the real work; this class keeps no tracking state of its own
 * besides the callback set.
 */
class SensorsDataApiDelegate(
    private val delegate: ISensorsDataAPI
) : ISensorsDataAPI {
    /**
     * The only callback ever handed to the wrapped instance; its return value is whatever
     * dispatchTrackEvent decides for the whole set of callbacks.
     */
    private val trackCallback =
        SensorsDataTrackEventCallBack { eventName, properties ->
            dispatchTrackEvent(eventName, properties)
        }
    /**
     * mutableSetOf returns an insertion-ordered LinkedHashSet, so callbacks run in the order they
     * were added, with the built-in filter first; adding the same instance twice leaves one entry.
     */
    private val trackCallbacks = mutableSetOf<SensorsDataTrackEventCallBack>()

    /**
     * Heat map and visualized activity registrations pass the list or class through as given,
     * including null.
     */
    override fun addHeatMapActivities(heatMapActivities: MutableList<Class<*>>?) {
        delegate.addHeatMapActivities(heatMapActivities)
    }

    override fun addHeatMapActivity(activity: Class<*>?) {
        delegate.addHeatMapActivity(activity)
    }

    override fun addVisualizedAutoTrackActivities(activitiesList: MutableList<Class<*>>?) {
        delegate.addVisualizedAutoTrackActivities(activitiesList)
    }

    override fun addVisualizedAutoTrackActivity(activity: Class<*>?) {
        delegate.addVisualizedAutoTrackActivity(activity)
    }

    /**
     * bind and unbind forward their key and value pair unchanged.
     */
    override fun bind(key: String?, value: String?) {
        delegate.bind(key, value)
    }

    override fun clearGPSLocation() {
        delegate.clearGPSLocation()
    }

    override fun clearLastScreenUrl() {
        delegate.clearLastScreenUrl()
    }

    override fun clearReferrerWhenAppEnd() {
        delegate.clearReferrerWhenAppEnd()
    }

    override fun clearSuperProperties() {
        delegate.clearSuperProperties()
    }

    override fun clearTrackTimer() {
        delegate.clearTrackTimer()
    }

    override fun deleteAll() {
        delegate.deleteAll()
    }

    /**
     * The single-type and list overloads stay separate so each reaches the matching overload on
     * the wrapped instance.
     */
    override fun disableAutoTrack(eventType: SensorsDataAPI.AutoTrackEventType?) {
        delegate.disableAutoTrack(eventType)
    }

    override fun disableAutoTrack(eventTypeList: MutableList<SensorsDataAPI.AutoTrackEventType>?) {
        delegate.disableAutoTrack(eventTypeList)
    }

    override fun enableAutoTrack(eventTypeList: MutableList<SensorsDataAPI.AutoTrackEventType>?) {
        delegate.enableAutoTrack(eventTypeList)
    }

    override fun enableAutoTrackFragment(fragment: Class<*>?) {
        delegate.enableAutoTrackFragment(fragment)
    }

    override fun enableAutoTrackFragments(fragmentList: MutableList<Class<*>>?) {
        delegate.enableAutoTrackFragments(fragmentList)
    }

    override fun enableDataCollect() {
        delegate.enableDataCollect()
    }

    override fun enableDeepLinkInstallSource(disableCallback: Boolean) {
        delegate.enableDeepLinkInstallSource(disableCallback)
    }

    override fun enableLog(enabled: Boolean) {
        delegate.enableLog(enabled)
    }

    override fun enableNetworkRequest(network: Boolean) {
        delegate.enableNetworkRequest(network)
    }

    override fun enableTrackScreenOrientation(enable: Boolean) {
        delegate.enableTrackScreenOrientation(enable)
    }

    /**
     * All three flush variants map one-to-one onto the wrapped instance; none adds its own
     * buffering or scheduling here.
     */
    override fun flush() {
        delegate.flush()
    }

    override fun flushScheduled() {
        delegate.flushScheduled()
    }

    override fun flushSync() {
        delegate.flushSync()
    }

    /**
     * Kotlin property syntax such as delegate.anonymousId calls the Java getter getAnonymousId(),
     * so these getters read the wrapped instance's values live on every call.
     */
    override fun getAnonymousId(): String? {
        return delegate.anonymousId
    }

    /**
     * The returnWithAnonymous flag goes through unchanged; the cookie itself comes from the
     * wrapped instance.
     */
    override fun getCookie(returnWithAnonymous: Boolean): String? {
        return delegate.getCookie(returnWithAnonymous)
    }

    override fun getDistinctId(): String? {
        return delegate.distinctId
    }

    override fun getFlushBulkSize(): Int {
        return delegate.flushBulkSize
    }

    override fun getFlushInterval(): Int {
        return delegate.flushInterval
    }

    override fun getIgnoredViewTypeList(): MutableList<Class<*>>? {
        return delegate.ignoredViewTypeList
    }

    override fun getLastScreenTrackProperties(): JSONObject? {
        return delegate.lastScreenTrackProperties
    }

    override fun getLastScreenUrl(): String? {
        return delegate.lastScreenUrl
    }

    override fun getLoginId(): String? {
        return delegate.loginId
    }

    override fun getMaxCacheSize(): Long {
        return delegate.maxCacheSize
    }

    override fun getPresetProperties(): JSONObject? {
        return delegate.presetProperties
    }

    override fun getScreenOrientation(): String? {
        return delegate.screenOrientation
    }

    override fun getServerUrl(): String? {
        return delegate.serverUrl
    }

    override fun getSessionIntervalTime(): Int {
        return delegate.sessionIntervalTime
    }

    override fun getSuperProperties(): JSONObject? {
        return delegate.superProperties
    }

    /**
     * Identity calls reach the wrapped instance directly, so distinct and login ids read back
     * through the getters above reflect them.
     */
    override fun identify(distinctId: String?) {
        delegate.identify(distinctId)
    }

    override fun ignoreAutoTrackActivities(activitiesList: MutableList<Class<*>>?) {
        delegate.ignoreAutoTrackActivities(activitiesList)
    }

    override fun ignoreAutoTrackActivity(activity: Class<*>?) {
        delegate.ignoreAutoTrackActivity(activity)
    }

    override fun ignoreAutoTrackFragment(fragment: Class<*>?) {
        delegate.ignoreAutoTrackFragment(fragment)
    }

    override fun ignoreAutoTrackFragments(fragmentsList: MutableList<Class<*>>?) {
        delegate.ignoreAutoTrackFragments(fragmentsList)
    }

    /**
     * The one-argument and two-argument ignoreView overloads each forward to their own
     * counterpart; this class does not pick a default for ignore.
     */
    override fun ignoreView(view: View?) {
        delegate.ignoreView(view)
    }

    override fun ignoreView(view: View?, ignore: Boolean) {
        delegate.ignoreView(view, ignore)
    }

    override fun ignoreViewType(viewType: Class<*>?) {
        delegate.ignoreViewType(viewType)
    }

    override fun isActivityAutoTrackAppClickIgnored(activity: Class<*>?): Boolean {
        return delegate.isActivityAutoTrackAppClickIgnored(activity)
    }

    override fun isActivityAutoTrackAppViewScreenIgnored(activity: Class<*>?): Boolean {
        return delegate.isActivityAutoTrackAppViewScreenIgnored(activity)
    }

    override fun isAutoTrackEnabled(): Boolean {
        return delegate.isAutoTrackEnabled
    }

    /**
     * The Int and enum overloads both exist on the interface, so each is forwarded separately
     * rather than converted.
     */
    override fun isAutoTrackEventTypeIgnored(autoTrackEventType: Int): Boolean {
        return delegate.isAutoTrackEventTypeIgnored(autoTrackEventType)
    }

    override fun isAutoTrackEventTypeIgnored(eventType: SensorsDataAPI.AutoTrackEventType?): Boolean {
        return delegate.isAutoTrackEventTypeIgnored(eventType)
    }

    override fun isDebugMode(): Boolean {
        return delegate.isDebugMode
    }

    override fun isFragmentAutoTrackAppViewScreen(fragment: Class<*>?): Boolean {
        return delegate.isFragmentAutoTrackAppViewScreen(fragment)
    }

    override fun isHeatMapActivity(activity: Class<*>?): Boolean {
        return delegate.isHeatMapActivity(activity)
    }

    override fun isHeatMapEnabled(): Boolean {
        return delegate.isHeatMapEnabled
    }

    override fun isNetworkRequestEnable(): Boolean {
        return delegate.isNetworkRequestEnable
    }

    override fun isTrackFragmentAppViewScreenEnabled(): Boolean {
        return delegate.isTrackFragmentAppViewScreenEnabled
    }

    override fun isVisualizedAutoTrackActivity(activity: Class<*>?): Boolean {
        return delegate.isVisualizedAutoTrackActivity(activity)
    }

    override fun isVisualizedAutoTrackEnabled(): Boolean {
        return delegate.isVisualizedAutoTrackEnabled
    }

    override fun itemDelete(itemType: String?, itemId: String?) {
        delegate.itemDelete(itemType, itemId)
    }

    override fun itemSet(itemType: String?, itemId: String?, properties: JSONObject?) {
        delegate.itemSet(itemType, itemId, properties)
    }

    /**
     * login with and without properties go to matching overloads, keeping the properties object as
     * passed.
     */
    override fun login(loginId: String?) {
        delegate.login(loginId)
    }

    override fun login(loginId: String?, properties: JSONObject?) {
        delegate.login(loginId, properties)
    }

    override fun logout() {
        delegate.logout()
    }

    /**
     * Kotlin picks between these two by the static type of values: a String goes to the first, a
     * MutableSet<String> to the second.
     */
    override fun profileAppend(property: String?, values: String?) {
        delegate.profileAppend(property, values)
    }

    override fun profileAppend(property: String?, values: MutableSet<String>?) {
        delegate.profileAppend(property, values)
    }

    override fun profileDelete() {
        delegate.profileDelete()
    }

    override fun profileIncrement(property: String?, increment: Number?) {
        delegate.profileIncrement(property, increment)
    }

    override fun profileIncrement(properties: Map<String, Number>?) {
        delegate.profileIncrement(properties)
    }

    override fun profilePushId(key: String?, pushId: String?) {
        delegate.profilePushId(key, pushId)
    }

    /**
     * Single-property and JSONObject forms of profileSet and profileSetOnce each forward to the
     * same form.
     */
    override fun profileSet(property: String?, value: Any?) {
        delegate.profileSet(property, value)
    }

    override fun profileSet(properties: JSONObject?) {
        delegate.profileSet(properties)
    }

    override fun profileSetOnce(property: String?, value: Any?) {
        delegate.profileSetOnce(property, value)
    }

    override fun profileSetOnce(properties: JSONObject?) {
        delegate.profileSetOnce(properties)
    }

    override fun profileUnset(property: String?) {
        delegate.profileUnset(property)
    }

    override fun profileUnsetPushId(key: String?) {
        delegate.profileUnsetPushId(key)
    }

    /**
     * Dynamic and static super properties are both registered on the wrapped instance, which is
     * where they are merged into events.
     */
    override fun registerDynamicSuperProperties(dynamicSuperProperties: SensorsDataDynamicSuperProperties?) {
        delegate.registerDynamicSuperProperties(dynamicSuperProperties)
    }

    override fun registerSuperProperties(superProperties: JSONObject?) {
        delegate.registerSuperProperties(superProperties)
    }

    override fun removeTimer(event: String?) {
        delegate.removeTimer(event)
    }

    override fun resetAnonymousId() {
        delegate.resetAnonymousId()
    }

    override fun resumeAutoTrackActivities(activitiesList: MutableList<Class<*>>?) {
        delegate.resumeAutoTrackActivities(activitiesList)
    }

    override fun resumeAutoTrackActivity(activity: Class<*>?) {
        delegate.resumeAutoTrackActivity(activity)
    }

    override fun resumeIgnoredAutoTrackFragment(fragment: Class<*>?) {
        delegate.resumeIgnoredAutoTrackFragment(fragment)
    }

    override fun resumeIgnoredAutoTrackFragments(fragmentsList: MutableList<Class<*>>?) {
        delegate.resumeIgnoredAutoTrackFragments(fragmentsList)
    }

    override fun resumeTrackScreenOrientation() {
        delegate.resumeTrackScreenOrientation()
    }

    /**
     * The isEncoded flag passes through, so any encoding of the cookie text happens in the wrapped
     * instance.
     */
    override fun setCookie(cookie: String?, isEncoded: Boolean) {
        delegate.setCookie(cookie, isEncoded)
    }

    override fun setDeepLinkCallback(sensorsDataDeepLinkCallback: SensorsDataDeepLinkCallback?) {
        delegate.setDeepLinkCallback(sensorsDataDeepLinkCallback)
    }

    /**
     * Flush and cache settings are written straight through; the matching getters above read them
     * back from the same instance.
     */
    override fun setFlushBulkSize(flushBulkSize: Int) {
        delegate.setFlushBulkSize(flushBulkSize)
    }

    override fun setFlushInterval(flushInterval: Int) {
        delegate.setFlushInterval(flushInterval)
    }

    override fun setFlushNetworkPolicy(networkType: Int) {
        delegate.setFlushNetworkPolicy(networkType)
    }

    override fun setGPSLocation(latitude: Double, longitude: Double) {
        delegate.setGPSLocation(latitude, longitude)
    }

    override fun setGPSLocation(latitude: Double, longitude: Double, coordinate: String?) {
        delegate.setGPSLocation(latitude, longitude, coordinate)
    }

    override fun setMaxCacheSize(maxCacheSize: Long) {
        delegate.setMaxCacheSize(maxCacheSize)
    }

    override fun setServerUrl(url: String?) {
        delegate.setServerUrl(url)
    }

    override fun setServerUrl(url: String?, enableMultipleChannel: Boolean) {
        delegate.setServerUrl(url, enableMultipleChannel)
    }

    override fun setSessionIntervalTime(sessionIntervalTime: Int) {
        delegate.setSessionIntervalTime(sessionIntervalTime)
    }

    // 追加到回调集合，而不是替换已有回调
    override fun setTrackEventCallBack(trackEventCallBack: SensorsDataTrackEventCallBack) {
        // Nothing is forwarded to the wrapped instance here, because it must keep trackCallback as
        // its only callback for the set to take effect.
        trackCallbacks += trackEventCallBack
    }

    override fun setViewActivity(view: View?, activity: Activity?) {
        delegate.setViewActivity(view, activity)
    }

    override fun setViewFragmentName(view: View?, fragmentName: String?) {
        delegate.setViewFragmentName(view, fragmentName)
    }

    override fun setViewID(view: View?, viewID: String?) {
        delegate.setViewID(view, viewID)
    }

    /**
     * With a View or Dialog argument Kotlin chooses the more specific overload above or below;
     * only other static types land on this Any? version.
     */
    override fun setViewID(view: Any?, viewID: String?) {
        delegate.setViewID(view, viewID)
    }

    override fun setViewID(alertDialog: Dialog?, viewID: String?) {
        delegate.setViewID(alertDialog, viewID)
    }

    override fun setViewProperties(view: View?, properties: JSONObject?) {
        delegate.setViewProperties(view, properties)
    }

    /**
     * Each showUpWebView overload forwards to the one with the same parameter list, including the
     * version that takes properties last.
     */
    override fun showUpWebView(
        webView: WebView?,
        properties: JSONObject?,
        enableVerify: Boolean,
        isSupportJellyBean: Boolean
    ) {
        delegate.showUpWebView(webView, properties, enableVerify, isSupportJellyBean)
    }

    override fun showUpWebView(webView: WebView?, enableVerify: Boolean) {
        delegate.showUpWebView(webView, enableVerify)
    }

    override fun showUpWebView(
        webView: WebView?,
        enableVerify: Boolean,
        isSupportJellyBean: Boolean
    ) {
        delegate.showUpWebView(webView, enableVerify, isSupportJellyBean)
    }

    override fun showUpWebView(webView: WebView?, enableVerify: Boolean, properties: JSONObject?) {
        delegate.showUpWebView(webView, enableVerify, properties)
    }

    /**
     * X5 web views are typed Any?, so no type check happens here before forwarding.
     */
    override fun showUpX5WebView(webView: Any?) {
        delegate.showUpX5WebView(webView)
    }

    override fun showUpX5WebView(
        webView: Any?,
        properties: JSONObject?,
        enableJavaScriptBridge: Boolean,
        isSupportJellyBean: Boolean
    ) {
        delegate.showUpX5WebView(webView, properties, enableJavaScriptBridge, isSupportJellyBean)
    }

    override fun showUpX5WebView(webView: Any?, enableVerify: Boolean) {
        delegate.showUpX5WebView(webView, enableVerify)
    }

    /**
     * Starting and stopping the track thread are left entirely to the wrapped instance.
     */
    override fun startTrackThread() {
        delegate.startTrackThread()
    }

    override fun stopTrackScreenOrientation() {
        delegate.stopTrackScreenOrientation()
    }

    override fun stopTrackThread() {
        delegate.stopTrackThread()
    }

    /**
     * Track calls go straight to the wrapped instance; any filtering by the callback set happens
     * when that instance calls trackCallback.
     */
    override fun track(eventName: String?) {
        delegate.track(eventName)
    }

    override fun track(eventName: String?, properties: JSONObject?) {
        delegate.track(eventName, properties)
    }

    override fun trackAppInstall() {
        delegate.trackAppInstall()
    }

    override fun trackAppInstall(properties: JSONObject?) {
        delegate.trackAppInstall(properties)
    }

    override fun trackAppInstall(properties: JSONObject?, disableCallback: Boolean) {
        delegate.trackAppInstall(properties, disableCallback)
    }

    override fun trackChannelEvent(event: String?) {
        delegate.trackChannelEvent(event)
    }

    override fun trackChannelEvent(event: String?, propertyJson: JSONObject?) {
        delegate.trackChannelEvent(event, propertyJson)
    }

    /**
     * The ulr parameter and originalUrl are forwarded in the same positions they arrive in.
     */
    override fun trackDeepLinkLaunch(ulr: String?) {
        delegate.trackDeepLinkLaunch(ulr)
    }

    override fun trackDeepLinkLaunch(ulr: String?, originalUrl: String?) {
        delegate.trackDeepLinkLaunch(ulr, originalUrl)
    }

    override fun trackEventFromH5(eventInfo: String?) {
        delegate.trackEventFromH5(eventInfo)
    }

    override fun trackEventFromH5(eventInfo: String?, enableVerify: Boolean) {
        delegate.trackEventFromH5(eventInfo, enableVerify)
    }

    override fun trackFragmentAppViewScreen() {
        delegate.trackFragmentAppViewScreen()
    }

    override fun trackInstallation(eventName: String?) {
        delegate.trackInstallation(eventName)
    }

    override fun trackInstallation(eventName: String?, properties: JSONObject?) {
        delegate.trackInstallation(eventName, properties)
    }

    override fun trackInstallation(eventName: String?, properties: JSONObject?, disableCallback: Boolean) {
        delegate.trackInstallation(eventName, properties, disableCallback)
    }

    /**
     * Timer start, pause, resume and end calls share the event name as their key on the wrapped
     * instance.
     */
    override fun trackTimer(event: String?, timeUnit: TimeUnit?) {
        delegate.trackTimer(event, timeUnit)
    }

    override fun trackTimerEnd(event: String?) {
        delegate.trackTimerEnd(event)
    }

    override fun trackTimerEnd(event: String?, properties: JSONObject?) {
        delegate.trackTimerEnd(event, properties)
    }

    override fun trackTimerPause(event: String?) {
        delegate.trackTimerPause(event)
    }

    override fun trackTimerResume(event: String?) {
        delegate.trackTimerResume(event)
    }

    /**
     * The value returned by the wrapped instance comes back unchanged.
     */
    override fun trackTimerStart(event: String?): String? {
        return delegate.trackTimerStart(event)
    }

    override fun trackViewAppClick(view: View?) {
        delegate.trackViewAppClick(view)
    }

    override fun trackViewAppClick(view: View?, properties: JSONObject?) {
        delegate.trackViewAppClick(view, properties)
    }

    /**
     * The Activity, Any? and url forms of trackViewScreen are resolved by Kotlin at compile time
     * and forwarded one-to-one.
     */
    override fun trackViewScreen(activity: Activity?) {
        delegate.trackViewScreen(activity)
    }

    override fun trackViewScreen(fragment: Any?) {
        delegate.trackViewScreen(fragment)
    }

    override fun trackViewScreen(url: String?, properties: JSONObject?) {
        delegate.trackViewScreen(url, properties)
    }

    override fun unbind(key: String?, value: String?) {
        delegate.unbind(key, value)
    }

    override fun unregisterSuperProperty(superPropertyName: String?) {
        delegate.unregisterSuperProperty(superPropertyName)
    }

    /**
     * This block runs after the property initializers declared above it, so trackCallback and
     * trackCallbacks already exist when used. Moving the block above them would make
     * trackCallbacks null at this point.
     */
    init {
        delegate.setTrackEventCallBack(trackCallback)
        // Registered through this class's own setter, so the filter becomes the first entry of the
        // set and runs before any callback added later.
        setTrackEventCallBack(SensorsDataTrackEventCallBack { eventName, properties ->
            // 如果是无内容的无效点击事件，则抛弃
            if ("\$AppClick" == eventName) {
                // optString gives an empty string for a missing key, so a missing content key is
                // also rejected. For example, $element_content "" or null properties returns
                // false, while "Send" passes to the next callback.
                val content = properties?.optString("\$element_content")
                if (content.isNullOrEmpty()) {
                    return@SensorsDataTrackEventCallBack false
                }
            }
            // Any event that is not $AppClick, or has content, is allowed through by this filter.
            true
        })
    }

    /**
     * Stops at the first callback that returns false, so later callbacks never see that event. For
     * example, with callbacks A, B, C where B returns false, A and B run, C is skipped, and the
     * result is false.
     */
    private fun dispatchTrackEvent(eventName: String?, properties: JSONObject?): Boolean {
        if (trackCallbacks.isNotEmpty()) {
            for (trackCallback in trackCallbacks) {
                if (!trackCallback.onTrackEvent(eventName, properties)) {
                    return false
                }
            }
        }
        // An empty set accepts every event; this can only happen between the two init steps,
        // before the filter is added.
        return true
    }
}
