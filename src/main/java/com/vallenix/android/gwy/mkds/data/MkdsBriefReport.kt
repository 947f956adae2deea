/*
 * Moshi-decoded report record; only the two trailing key fields have defaults, so JSON may omit
 * them.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MkdsBriefReport(
    val avgScore: Double,
    val fullMark: Double,
    val jamEndTime: Long,
    val jamId: Long,
    val provinceId: Long,
    val reportStatus: Int,
    val score: Double,
    val scoreRank: Float,
    val subject: String,
    val totalUser: Long,
    val uniJamId: Long,
    val combineKey: String = "",
    val uniCombineJamKey: String = "",
) {
    /**
     * Other status values, such as 0, make both this and reportNotExist false.
     */
    val reportFinished get() = reportStatus == 1

    val reportNotExist get() = reportStatus == -1
}
