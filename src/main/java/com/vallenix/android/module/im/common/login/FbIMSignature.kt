package com.vallenix.android.module.im.common.login

import com.squareup.moshi.JsonClass

/**
 * @Description IM 登录签名
 * @param sig IM 的 sign 签名字段
 */
@JsonClass(generateAdapter = true)
data class FbIMSignature(
    val identifier: String,
    val sig: String,
)
