/*
 * Holds a nullable PkInfo list and three Int values, read and written by LivePkConfigJsonAdapter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LivePkConfig(
    val rounds: List<PkInfo>?,
    val victorPoints: Int,
    val loserPoints: Int,
    val drawPoints: Int
)
