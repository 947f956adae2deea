package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

/**
 * 模考大赛 - 下一场相关数据
 */
@JsonClass(generateAdapter = true)
data class MkdsNextData(
    val banners: List<Banner>?,
    val jamId: Long,
    val nextJam: MkdsInfo?
)
