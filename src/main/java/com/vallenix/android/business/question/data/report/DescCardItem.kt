/*
 * A card item holding a title and a description, fixed at node type 4.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescCardItem(
    val title: String,
    val desc: String
) : BaseCardItem(nodeType = 4)
