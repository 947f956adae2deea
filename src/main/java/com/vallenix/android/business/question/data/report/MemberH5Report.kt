/*
 * Report sub-data built with 7 that holds a flag and a URL; valid() is true only when the flag is
 * 1.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

/**
 * 会员 h5 报告
 */
@JsonClass(generateAdapter = true)
data class MemberH5Report(
    val memberReportFlag: Int,
    val memberReportUrl: String,
) : ReportSubData(7) {

    fun valid(): Boolean {
        return memberReportFlag == 1
    }
}
