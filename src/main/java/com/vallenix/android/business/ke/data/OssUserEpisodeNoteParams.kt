/*
 * Holds the five request fields for an episode note and turns itself into a JSON string through
 * JsonHelper, as IJsonable requires.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class OssUserEpisodeNoteParams(
    val kePrefix: String,
    val episodeId: Long,
    val episodeBizType: Int,
    val episodeBizId: String,
    val urlType: Int,
) : IJsonable {

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
