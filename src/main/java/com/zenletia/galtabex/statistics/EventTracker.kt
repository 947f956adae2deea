package com.zenletia.galtabex.statistics

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppTrackerEvent

/**
 * Tracks the kc app's events through its analytics agent (MobclickAgent). Each event goes out under
 * its name, with the page's id and name, its category and the given parameters as text.
 */
object EventTracker {

    fun trackEvent(pageInfo: PageInfo?, event: AppTrackerEvent, params: Map<String, Any?>? = null) {
        val values = HashMap<String, String>()
        if (pageInfo != null) {
            values["page_id"] = pageInfo.pageId ?: ""
            values["page_name"] = pageInfo.pageName ?: ""
        }
        values["category"] = event.getxCategory()
        // Parameters come after the page fields, so a parameter of the same key wins. Null values
        // are left out.
        params?.forEach { (key, value) ->
            if (value != null) {
                values[key] = value.toString()
            }
        }
        MobclickAgent.onEvent(KcApplicationDelegate.instance.context, event.getxName(), values)
    }

    /**
     * Starts the page's visible span and records the page event with "page_action" "start" and
     * the given parameters.
     */
    fun onPageStart(provider: PageInfoProvider, event: AppTrackerEvent, params: Map<String, Any?>? = null) {
        val pageInfo = provider.pageInfo()
        MobclickAgent.onPageStart(pageNameOf(pageInfo, event))
        trackEvent(pageInfo, event, withPageAction(params, "start"))
    }

    /**
     * Ends the span begun by [onPageStart] for the same page and event, and records the page event
     * with "page_action" "end" and the given parameters.
     */
    fun onPageEnd(provider: PageInfoProvider, event: AppTrackerEvent, params: Map<String, Any?>? = null) {
        val pageInfo = provider.pageInfo()
        MobclickAgent.onPageEnd(pageNameOf(pageInfo, event))
        trackEvent(pageInfo, event, withPageAction(params, "end"))
    }

    private fun withPageAction(params: Map<String, Any?>?, action: String): Map<String, Any?> {
        val values = HashMap<String, Any?>()
        if (params != null) {
            values.putAll(params)
        }
        values["page_action"] = action
        return values
    }

    /** Records the page a payment was started from. */
    fun markPaySource(context: Context, pageId: String?) {
        MobclickAgent.onEvent(context, "paySource", pageId ?: "")
    }

    /** The page's id, or the event's name when the page has none. */
    private fun pageNameOf(pageInfo: PageInfo?, event: AppTrackerEvent): String {
        val pageId = pageInfo?.pageId
        return if (pageId.isNullOrEmpty()) event.getxName() else pageId
    }
}
