/*
 * Pairs a sheet type with a combine key string for JSON.
 */
package com.vallenix.android.question.common.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineKey(
    val sheetType: Int,
    val combineKey: String,
)
