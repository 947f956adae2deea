/*
 * An episode of a public class that adds a reserved flag and a prefix name to ContentEpisode. It
 * passes the nine shared constructor values to ContentEpisode and serialises itself through
 * JsonHelper.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import unnamed.RetainedMethodMarker

@JsonClass(generateAdapter = true)
class PublicClassEpisode(
    kePrefix: String? = null,
    episode: Episode? = null,
    bizType: Int = 0,
    bizId: String = "0",
    courseId: Int = 0,
    contentType: Int = 0,
    contentId: Int = 0,
    contentTitle: String? = null,
    jumpUrl: String? = null,
    @get:JvmName("isHasReserved")
    @get:RetainedMethodMarker
    var hasReserved: Boolean = false,
    val kePrefixName: String = "",
) : ContentEpisode(
    kePrefix, episode, bizType, bizId, courseId, contentType, contentId, contentTitle, jumpUrl
) {

    /**
     * Returns the JSON text that JsonHelper produces for this instance.
     */
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
