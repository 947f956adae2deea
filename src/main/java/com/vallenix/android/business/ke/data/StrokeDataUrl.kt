package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

/**
 * 笔顺数据：url
 */
@JsonClass(generateAdapter = true)
data class StrokeDataUrl(
    val url: String? = null
)
