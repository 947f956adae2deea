/*
 * Per-district statistics for a report: a hasStat flag and an optional list of areas, each with an
 * id, historical ratio and score as strings, a match count and a name.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistReportAreaStat(
    val hasStat: Boolean,
    val itemList: List<AssistReportArea>?) {

    @JsonClass(generateAdapter = true)
    data class AssistReportArea(
        val districtId: Long,
        // 招生比
        val hisEmployRatio: String,
        // 录取分
        val hisPassScore: String,
        val matchCount: Int,
        val name: String)
}
