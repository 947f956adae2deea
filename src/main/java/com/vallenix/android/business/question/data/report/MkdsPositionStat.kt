/*
 * Report sub-data built with 4; average and highest are strings, while rank, total, ptype and
 * statStatus are Ints.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MkdsPositionStat(
    val pname: String,
    val positionText: String,
    val rank: Int,
    val total: Int,
    val average: String,
    val highest: String,
    val ptype: Int,
    val statStatus: Int
) : ReportSubData(4)
