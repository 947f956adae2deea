/*
 * Carries identifiers, type codes, a title and a jump URL along with an optional nested Episode,
 * and serializes itself through JsonHelper for IJsonable callers.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
open class ContentEpisode(
  val kePrefix: String? = null,
  val episode: Episode? = null,
  val bizType: Int = 0,
  val bizId: String = "0",
  val courseId: Int = 0,
  val contentType: Int = 0,
  val contentId: Int = 0,
  val contentTitle: String? = null,
  val jumpUrl: String? = null
) : IJsonable {
  /**
   * Returns false when episode or its displayExercise is null.
   */
  fun getDisplayExercise(): Boolean {
    return episode?.displayExercise ?: false
  }

  override fun writeJson(): String {
    return JsonHelper.toJsonString(this)
  }
}
