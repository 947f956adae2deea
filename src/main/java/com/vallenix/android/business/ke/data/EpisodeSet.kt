/*
 * Holds one series' fields as a Moshi-generated JSON model with a default for every field, and
 * serializes itself through JsonHelper for IJsonable. Each Boolean getter gets an is-prefixed JVM
 * name and the Option annotation.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import unnamed.RetainedMethodMarker as Option

@JsonClass(generateAdapter = true)
data class EpisodeSet(
    val id: Long = 0,
    val title: String? = null,
    val subTitle: String? = null,
    @get:Option
    @get:JvmName("isCurrentTime")
    val currentTime: Boolean = false,
    val episodeCount: Int = 0,
    @get:Option
    @get:JvmName("isEnabledTag")
    val enabledTag: Boolean = false,
    val createdTime: Long = 0L,
    val lastAddEpisodeTime: Long = 0L,
    @get:Option
    @get:JvmName("isEnableLatestPlayableEpisode")
    val enableLatestPlayableEpisode: Boolean = false,
) : IJsonable {
    override fun writeJson(): String? {
        return JsonHelper.toJsonString(this)
    }
}
