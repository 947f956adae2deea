/*
 * Holds two optional episode lists and a public count, all defaulting to null or 0.
 */
package com.vallenix.android.business.ke.data

import unnamed.CollectionUtils
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class UserTodayEpisode(
    var userEpisodes: List<ContentEpisodePeriod>? = null,
    val publicEpisodeCount: Int = 0,
    val publicEpisodes: List<PublicClassEpisode>? = null
){
    /**
     * Gives the first public episode, or null when CollectionUtils.isEmpty reports the list as
     * empty.
     */
    fun getPublicEpisode(): PublicClassEpisode? {
        return if (CollectionUtils.isEmpty(publicEpisodes)) {
            null
        } else {
            publicEpisodes!![0]
        }

    }
}
