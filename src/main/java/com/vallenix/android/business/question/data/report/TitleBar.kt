/*
 * Report sub-data holding one top title, read and written through Moshi.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleBar(
    val topTitle: String,
) : ReportSubData(9)
