/*
 * Moshi model of a category response; JSON key baseKeypointVOS fills KeyPointItems, which may be
 * null.
 */
package com.vallenix.android.ti.api

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonField

@JsonClass(generateAdapter = true)
data class CategoryData(
        @JsonField(name = "baseKeypointVOS") val KeyPointItems: List<KeyPointItem>?,
        val version: String,
        val showStyle: Int,
        val actionStatus: Int
)
