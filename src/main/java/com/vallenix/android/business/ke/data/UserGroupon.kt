package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass as p58

/** 拼团 */
@p58(generateAdapter = true)
data class UserGroupon(
    /** 拼团id */
    val joinId: Int,
    /** istrue为团长 */
    @get:JvmName("isSponsor")
    val sponsor: Boolean,
    /** 已参团人数 */
    val participantCount: Int,
    /** 剩余拼团人数 */
    val restParticipantCount: Int,
)
