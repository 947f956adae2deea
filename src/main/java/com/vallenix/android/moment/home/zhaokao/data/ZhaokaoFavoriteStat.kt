/*
 * Holds three counts, decoded and encoded by the Moshi-generated ZhaokaoFavoriteStatJsonAdapter.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZhaokaoFavoriteStat(
    val announcementNum: Int,
    val departmentNum: Int,
    val positionNum: Int,
)
