/*
 * Mutable record of four numeric watch values, each defaulting to zero, that serializes itself to
 * a JSON string through JsonHelper, with a Moshi-generated adapter.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class EpisodeWatch(var watchedTimes: Int = 0,
                   var watchedPercent: Double = 0.0,
                   var watchedLength: Int = 0,
                   var lastWatchedTime: Long = 0) : IJsonable {

    override fun writeJson(): String = JsonHelper.toJson(this)
}
