package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass as p58

/**
 *  @param status mkds 的状态信息
 *  @param kickOut 被踢下线的信息
 */
@p58(generateAdapter = true)
data class MkdsKickOutStatus(
    val status: MkdsStatus,
    val kickOut: MkdsKickOutConfig?,
)
