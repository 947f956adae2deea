/*
 * Groups a list of ContentEpisode items under a startTime and serializes itself through
 * JsonHelper.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class ContentEpisodePeriod (
  var startTime: Long = 0,
  var episodes: List<ContentEpisode>? = null
) : IJsonable {
  override fun writeJson(): String {
    return JsonHelper.toJsonString(this)
  }
}
