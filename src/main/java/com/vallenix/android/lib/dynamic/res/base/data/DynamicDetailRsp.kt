package com.vallenix.android.lib.dynamic.res.base.data

import androidx.annotation.Keep

/**
 * The resource server's answer to a detail request; data is null when nothing was found.
 */
@Keep
data class DynamicDetailRsp(
        val data: DynamicDetail? = null
)
