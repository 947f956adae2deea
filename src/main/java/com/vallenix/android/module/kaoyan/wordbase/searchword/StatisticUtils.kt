/*
 * Reports word-lookup analytics events through the helpers inherited from KYStatistic. Each event
 * sends the page it came from. The pick-word and related-word events convert a numeric page type
 * to a label, and logEvent instead sends the course name and the page's typeName.
 */
package com.vallenix.android.module.kaoyan.wordbase.searchword

import com.vallenix.android.business.kaoyan.common.statistic.KYStatistic
import com.vallenix.android.common.activity.FbActivity

object StatisticUtils : KYStatistic() {

    fun onPickWordClick(ele: String, pageType: Int) {
        "ky_word_get_click".sendEventFor {
            putString("current_page", pageType.getPageTypeLabel())
            putString("element_content", ele)
        }
    }

    fun onPickWordShow(pageType: Int) {
        "ky_word_get_show".sendEventFor {
            putString("current_page", pageType.getPageTypeLabel())
        }
    }

    fun onRelatedWordClick(pageType: Int) {
        "ky_word_get_show_connect_click".sendEventFor {
            putString("current_page", pageType.getPageTypeLabel())
        }
    }

    fun onRelatedWordShow(pageType: Int) {
        "ky_word_get_show_connect".sendEventFor {
            putString("current_page", pageType.getPageTypeLabel())
        }
    }

    /**
     * The dotted events of the word pages, sent with the course and the page (its class name).
     */
    fun logEvent(event: String, tiCourse: String?, page: FbActivity?) {
        sendEvent(event) {
            it.putString("course_name", tiCourse)
            it.putString("ky_title", page?.typeName)
        }
    }

    /**
     * Sends a null page, so the ky_title parameter gets a null value.
     */
    fun logWindowShow(tiCourse: String?, event: String) = logEvent(event, tiCourse, null)

    fun logAddClick(event: String, tiCourse: String?, page: FbActivity?) = logEvent(event, tiCourse, page)

    // Maps a page type to the label reported as "current_page".
    private fun Int.getPageTypeLabel(): String {
        return when (this) {
            0 -> "背单词"
            1 -> "英语真题"
            3 -> "长难句"
            4, 5 -> "真题助手"
            else -> "其他"
        }
    }
}
