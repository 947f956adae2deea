/*
 * Describes the clip handed to the playback service, serialized to JSON through a Moshi-generated
 * adapter.
 */
package com.vallenix.android.module.yingyu.listen.service

import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CetServiceAudio(
        val name: String,
        val url: String?,
        val audioStatus: AudioStatus
)
