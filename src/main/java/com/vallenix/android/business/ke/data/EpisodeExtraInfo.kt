/*
 * Holds whether an episode is in the user's favorites, read from the JSON key isInFavorites and
 * false when that key is absent.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json as JsonField
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class EpisodeExtraInfo @JvmOverloads constructor(
    @JsonField(name = "isInFavorites")
    val isFavorite: Boolean = false
) : IJsonable {

    override fun writeJson(): String = JsonHelper.toJsonString(this)
}
