package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

/**
 * 模考大赛 - 考试状态 Data
 */
@JsonClass(generateAdapter = true)
data class MkdsStatus(
    val st: Int,
    val dt: Long
)
