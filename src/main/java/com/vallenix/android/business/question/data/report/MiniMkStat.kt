package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

/**
 * 小模考报告，模考数据
 */
@JsonClass(generateAdapter = true)
data class MiniMkStat(
    // 参加模考总人数
    val totalCount: Int,
    // 提交试卷排名
    val submitRank: Int,
    // 获取报告时间
    val getReportTime: Long
) : ReportSubData(5)
