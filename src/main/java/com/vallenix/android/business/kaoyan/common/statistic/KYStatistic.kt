/*
 * Sends analytics events: each call obtains a new AnalyticsEventBuilder, lets a caller block fill
 * its fields, then submits it under an event name. The set operator and the String extension let
 * blocks written inside this class or its subclasses use this["key"] = value. The page-show and
 * element-click helpers fill the course and title fields for their fixed event names.
 */
package com.vallenix.android.business.kaoyan.common.statistic

import unnamed.AnalyticsEventBuilder
import unnamed.PageRegistry

open class KYStatistic {

    companion object {

        private const val EVENT_PAGE_SHOW = "ky_app_show"

        private const val EVENT_ELEMENT_CLICK = "ky_app_click"
    }

    fun sendEvent(eventName: String, block: (AnalyticsEventBuilder) -> Unit) {
        // The block runs on the builder before submitRaw, so every field it puts is part of the
        // submitted event. The builder is not kept after the call.
        val ct = AnalyticsEventBuilder.obtain().apply(block)
        ct.submitRaw(eventName)
    }

    fun String.sendEventFor(block: AnalyticsEventBuilder.() -> Unit) {
        sendEvent(this, block)
    }

    /**
     * Same as sendEvent, with the block run on the builder itself: this["key"] = value.
     */
    fun eventWith(eventName: String, block: AnalyticsEventBuilder.() -> Unit) {
        sendEvent(eventName, block)
    }

    /**
     * This is a member extension, so it is only in scope inside KYStatistic or its subclasses, for
     * example in blocks passed to eventWith or sendEventFor.
     */
    operator fun AnalyticsEventBuilder.set(key: String, value: String?) {
        putString(key, value)
    }

    fun onElementClick(elementContent: String, tiCourse: String? = null, page: PageRegistry.Page? = null) {
        sendEvent(EVENT_ELEMENT_CLICK) { event ->
            event.putString("course_name", tiCourse)
            event.putString("ky_title", page?.getPageTitle())
            event.putString("element_content", elementContent)
        }
    }

    fun onPageShow(tiCourse: String, pageName: String) {
        sendEvent(EVENT_PAGE_SHOW) { event ->
            event.putString("course_name", tiCourse)
            event.putString("ky_title", pageName)
        }
    }
}
