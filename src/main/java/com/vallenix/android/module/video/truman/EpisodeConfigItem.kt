/*
 * A Moshi-serializable pair of an episode type and its optional media config, with defaults for
 * both, that writeJson turns into a JSON string through JsonHelper.
 */
package com.vallenix.android.module.video.truman

import com.vallenix.android.network.IJsonable
import com.vallenix.android.truman.engine.MediaConfig
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class EpisodeConfigItem(
    val episodeType: Int = 0,
    val aspect_w: MediaConfig? = null,
) : IJsonable {
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
