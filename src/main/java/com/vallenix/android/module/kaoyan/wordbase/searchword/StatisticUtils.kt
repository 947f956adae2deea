package com.vallenix.android.module.kaoyan.wordbase.searchword

import com.vallenix.android.business.kaoyan.common.statistic.KYStatistic

/**
 * Word lookup events, each tagged with a page label derived from pageType.
 */
object StatisticUtils : KYStatistic() {

    fun onPickWordClick(ele: String, pageType: Int) {
        "ky_word_get_click".sendEventFor {
            "current_page" pairTo pageType.getPageTypeLabel()
            "element_content" pairTo ele
        }
    }

    fun onPickWordShow(pageType: Int) {
        "ky_word_get_show".sendEventFor {
            "current_page" pairTo pageType.getPageTypeLabel()
        }
    }

    fun onRelatedWordClick(pageType: Int) {
        "ky_word_get_show_connect_click".sendEventFor {
            "current_page" pairTo pageType.getPageTypeLabel()
        }
    }

    fun onRelatedWordShow(pageType: Int) {
        "ky_word_get_show_connect".sendEventFor {
            "current_page" pairTo pageType.getPageTypeLabel()
        }
    }

    // Maps a page type to the label reported as "current_page".
    private fun Int.getPageTypeLabel(): String {
        // Types 4 and 5 share one label. Type 2 and any unlisted value get the fallback label.
        return when (this) {
            0 -> "背单词"
            1 -> "英语真题"
            3 -> "长难句"
            4, 5 -> "真题助手"
            else -> "其他"
        }
    }
}
