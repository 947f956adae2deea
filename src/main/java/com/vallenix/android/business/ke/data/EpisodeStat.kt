/*
 * Holds ten numeric fields, each defaulting to zero, and these defaults are what
 * EpisodeStatJsonAdapter falls back on for keys it did not read.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class EpisodeStat(
    val episodeId: Long = 0,
    var scoreCount: Int = 0,
    val avgScore: Float = 0f,
    var fiveGradeAvgScore: Float = 0f,
    var oneStarCount: Int = 0,
    var twoStarCount: Int = 0,
    var threeStarCount: Int = 0,
    var fourStarCount: Int = 0,
    var fiveStarCount: Int = 0,
    val updateTime: Long = 0
) : IJsonable {
    override fun writeJson() = JsonHelper.toJsonString(this)
}
