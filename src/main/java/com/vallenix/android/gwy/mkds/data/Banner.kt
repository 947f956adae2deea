/*
 * Banner image URL and the URL it jumps to, read through Moshi.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val jumpUrl: String,
    val pictureUrl: String,
)
