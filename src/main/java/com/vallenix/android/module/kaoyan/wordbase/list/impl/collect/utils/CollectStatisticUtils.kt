/*
 * Reports analytics events for the collected-words screen through KYStatistic's sendEventFor, each
 * method attaching its arguments as string parameters.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.utils

import com.vallenix.android.business.kaoyan.common.statistic.KYStatistic
import com.vallenix.android.module.kaoyan.wordbase.data.WordSort

object CollectStatisticUtils : KYStatistic() {

    fun onCollectWordListShow(wordSort: WordSort) {
        "ky_newword_show".sendEventFor {
            // The sort's display text is sent as the list order.
            putString("list_order", wordSort.text)
        }
    }

    fun onReviewShow(reviewType: String) {
        "ky_newword_study_click".sendEventFor {
            putString("study_type", reviewType)
        }
    }

    /**
     * Records which element was tapped on which page.
     */
    fun onWordCollectClick(page: String, ele: String) {
        "ky_word_newword_click".sendEventFor {
            putString("current_page", page)
            putString("element_content", ele)
        }
    }
}
