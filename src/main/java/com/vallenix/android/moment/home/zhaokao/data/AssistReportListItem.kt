/*
 * Immutable record of one report list entry, which AssistReportListItemJsonAdapter reads and
 * writes field by field.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistReportListItem(
        val createTime: Long,
        val id: Long,
        val name: String,
        val url: String,
)
