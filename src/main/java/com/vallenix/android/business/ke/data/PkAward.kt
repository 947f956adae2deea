/*
 * Holds one PK award record: ids, title, award flag, score figures and the list of winning group
 * ids.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkAward(
    val pkId: Long,
    val pkTitle: String,
    val groupId: Int,
    val awarded: Boolean,
    val contributionPercentage: Float,
    val correctCount: Int,
    val points: Int,
    val winnerGroupIds: List<Int>,
)
