package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass as p58

/**
 * 被踢下线的原因配置
 * @param kickOutId 被踢下线id
 * @param kickOutType 被踢下线的原因类型
 * @param kickOutInfo 被踢下线的信息
 */
@p58(generateAdapter = true)
data class MkdsKickOutConfig(
    val kickOutId: Long,
    val kickOutType: Int,
    val kickOutInfo: String?,
    val roundTime: Long
)
