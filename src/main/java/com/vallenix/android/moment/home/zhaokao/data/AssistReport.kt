/*
 * Immutable JSON model of a report: whether it exists, its id and its url.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistReport(val exists: Boolean, val id: Long, val url: String)
