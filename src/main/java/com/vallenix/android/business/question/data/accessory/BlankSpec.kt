package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.JsonClass

/**
 * 填空信息
 *
 */
@JsonClass(generateAdapter = true)
data class BlankSpec(
    var fillType: Int = 0,
    var candidates: List<String>? = null
)
