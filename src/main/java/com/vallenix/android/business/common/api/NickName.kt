package com.vallenix.android.business.common.api

import unnamed.JsonClass

/**
 * nickname
 */
@JsonClass(generateAdapter = true)
data class NickName(val nickName: String)
