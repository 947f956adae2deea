/*
 * Reports the word-search screen being shown as an analytics event tagged with the course name.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict.util

import com.vallenix.android.business.kaoyan.common.statistic.KYStatistic

object DictStatisticUtils : KYStatistic() {

    fun onWordDictShow(tiCourse: String) {
        "ky_word_search_show".sendEventFor {
            putString("course_name", tiCourse)
        }
    }
}
