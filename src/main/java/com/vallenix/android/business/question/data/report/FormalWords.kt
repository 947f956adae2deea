/*
 * Report section with related words, a share status, a URL and optional share settings, tagged as
 * sub-data type 11.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormalWords(
    val relatedWords: List<String>,
    val shareStatus: Int,
    val otherUrl: String,
    val shareVO: SwitchVO.ShareVO?
) : ReportSubData(type = 11)
