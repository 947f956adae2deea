package com.vallenix.android.lib.dynamic.res.base.data

import androidx.annotation.Keep

/**
 * A resource's detail from the resource server: its download urls on the two CDNs, tried when
 * every configured host failed.
 */
@Keep
data class DynamicDetail(
        val aliUrl: String = "",
        val tencentUrl: String = ""
)
