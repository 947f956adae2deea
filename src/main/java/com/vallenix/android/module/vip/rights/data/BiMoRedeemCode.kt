package com.vallenix.android.module.vip.rights.data

import com.squareup.moshi.JsonClass

/**
 * 兑换码信息
 */
@JsonClass(generateAdapter = true)
data class BiMoRedeemCode(
    val title: String,          // 标题
    val code: String,           // 兑换码
    val status: Int,
    val expireTime: Long        // 过期时间
)
