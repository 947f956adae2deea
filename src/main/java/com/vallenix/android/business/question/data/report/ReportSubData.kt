/*
 * Open base class holding an integer type; Moshi generates its JSON adapter.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
open class ReportSubData(
    val type: Int
) {
}
