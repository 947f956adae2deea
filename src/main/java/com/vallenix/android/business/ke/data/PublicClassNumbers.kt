/*
 * Holds per-tab episode counts and a flag for tomorrow; every property has a default, so a partial
 * JSON object still decodes.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class PublicClassNumbers(
    val lastEpisodeCount: Int = 0,
    val todayEpisodeCount: Int = 0,
    val upcomingEpisodeCount: Int = 0,
    @get:JvmName("isHasEpisodeTomorrow")
    val hasEpisodeTomorrow: Boolean = false
) : IJsonable {

    /**
     * Position 0 maps to lastEpisodeCount and 1 to todayEpisodeCount; any other value, negative
     * ones included, maps to upcomingEpisodeCount.
     */
    fun getTabPositionEpisodeCount(position: Int): Int {
        return when (position) {
            0 -> lastEpisodeCount
            1 -> todayEpisodeCount
            else -> upcomingEpisodeCount
        }
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
