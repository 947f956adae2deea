/*
 * Holds an enroll list response: header text, optional items, and prefix.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MkdsEnrollList(
    val headInfo: String,
    val enrollList: List<EnrollItem>?,
    val prefix: String
)
