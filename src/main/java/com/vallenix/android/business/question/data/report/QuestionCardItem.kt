/*
 * Holds a card item's key and optional material keys, passing 2 to BaseCardItem.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionCardItem(
    val materialKeys: List<String>?,
    val key: String,
) : BaseCardItem(2)
