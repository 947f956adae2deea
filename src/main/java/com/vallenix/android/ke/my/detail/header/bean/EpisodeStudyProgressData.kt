/*
 * Immutable counts for one lecture's study progress, read from JSON by Moshi and turned into ring
 * fractions by MyLectureDetailChartView.
 */
package com.vallenix.android.ke.my.detail.header.bean

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeStudyProgressData(
    val totalEpisodeCount: Int,
    val startedEpisodeCount: Int,
    val myWatchEpisodeCount: Int,
    val statUserTotalWatchEpisodeCount: Int,
    val statUserCount: Int
) : IJsonable
