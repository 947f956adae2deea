package com.vallenix.android.business.common.api

import com.squareup.moshi.JsonClass

/**
 * nickname
 */
@JsonClass(generateAdapter = true)
data class NickName(val nickName: String)
