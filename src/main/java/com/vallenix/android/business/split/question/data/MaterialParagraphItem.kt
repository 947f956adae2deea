/*
 * Pairs an option and a content string, either of which may be null.
 */
package com.vallenix.android.business.split.question.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaterialParagraphItem(
    val option: String?,
    val content: String?
)
