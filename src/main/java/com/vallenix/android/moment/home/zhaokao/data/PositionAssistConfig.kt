/*
 * Holds a nullable entry banner and a nullable list of slide banners, read from JSON by Moshi.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.moment.home.feed.data.RecommendBanner
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionAssistConfig(
    val entryBanner: RecommendBanner?,
    val slideBanners: List<RecommendBanner>?
)
