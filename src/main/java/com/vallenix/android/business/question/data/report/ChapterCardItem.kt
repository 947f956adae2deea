/*
 * A chapter card holding nested child cards, a name and a description.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterCardItem(
        val children: List<BaseCardItem>,
        val name: String,
        val desc: String): BaseCardItem(1)
