/*
 * Holds one lecture's playback statistics as an immutable value whose every field defaults to
 * zero.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LectureStat(
    val lectureId: Long = 0,

    val playStatus: Int = 0,

    val classMinutes: Int = 0,

    val classStartTime: Long = 0L,

    val classStopTime: Long = 0L,

    val playProgress: Double = 0.0,

    val updateTime: Long = 0L,
)
