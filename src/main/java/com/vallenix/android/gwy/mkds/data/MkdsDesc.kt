/*
 * Pairs a description string with its combineKey; neither field has a default.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MkdsDesc(
        val jamDesc: String,
        val combineKey: String
)
