/*
 * One radio video entry: id, status, begin and end times, teacher name and avatar, and name.
 */
package com.vallenix.android.module.vip.radio.bean

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class RadioVideoItemBean(
    val id: Long,
    val status: Int,
    val beginTime: Long,
    val endTime: Long,
    val teacherName: String,
    val teacherAvatar: String,
    val name: String
)
