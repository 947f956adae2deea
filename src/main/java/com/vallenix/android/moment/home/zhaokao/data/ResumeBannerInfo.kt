/*
 * Banner title and content plus a completion label and integer value, for Moshi.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeBannerInfo(
    val title: String,
    val content: String,
    val completion: String,
    val completionValue: Int
)
