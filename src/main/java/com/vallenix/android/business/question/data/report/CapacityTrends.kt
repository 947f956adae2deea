package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

/** 能力趋势 */
@JsonClass(generateAdapter = true)
data class CapacityTrends(
        val trendVOS : List<ReportCommonStat.CapacityTrend>?,
        val trendUrl : String?
) : ReportSubData(8)
