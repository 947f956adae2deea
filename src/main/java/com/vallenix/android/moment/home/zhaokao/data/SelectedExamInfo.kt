/*
 * Exam with enrollment start and end times, id, recruit count and title, for Moshi.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedExamInfo(
    /** 报名结束时间 */
    val enrollEndTime: Long,
    /** 报名开始时间 */
    val enrollStartTime: Long,
    val id: Long,
    /** 招考人数 */
    val recruitNum: Int,
    val title: String
)
